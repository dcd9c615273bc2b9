package com.garvedex.abook.presentation.player

import com.garvedex.abook.domain.use_case.interactor.book.BookUseCase

class BookProgressChangeListener(private val bookUseCase: BookUseCase) : IBookProgressChangeListener {
    override fun updateProgress(bookId: Long, trackIndex: Int, position: Long) {
        // The player's position is in milliseconds; the book's track times, and so its progress, count whole seconds
        bookUseCase.setBookProgress(bookId, trackIndex, position / 1000)
    }
}
