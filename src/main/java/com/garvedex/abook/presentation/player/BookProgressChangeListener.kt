package com.garvedex.abook.presentation.player

import com.garvedex.abook.domain.use_case.interactor.book.BookUseCase

class BookProgressChangeListener(private val bookUseCase: BookUseCase) : IBookProgressChangeListener {
    override fun updateProgress(bookId: Long, trackIndex: Int, position: Long) {
        bookUseCase.setBookProgress(bookId, trackIndex, position)
    }
}
