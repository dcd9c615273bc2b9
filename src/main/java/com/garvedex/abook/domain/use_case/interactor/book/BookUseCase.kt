/*
 * Declares the book operations the app calls. A strategy object picks which paged book list or
 * player book is returned as LiveData. The other methods change favorites, playback progress,
 * reading state and category membership, and return nothing.
 */
package com.garvedex.abook.domain.use_case.interactor.book

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.garvedex.abook.domain.entity.Book
import com.garvedex.abook.domain.entity.PlayerBook
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.BookSourceStrategy
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.category.Category

interface BookUseCase {

    fun setBookFavoritesState(book: Book)

    fun getBookFromSource(source: BookSourceStrategy): LiveData<PagedList<Book>>

    /**
     * Takes the player strategy type with the same simple name, so the parameter is written with
     * its full package.
     */
    fun getPlayerBook(source: com.garvedex.abook.domain.use_case.interactor.book.player_strategy.BookSourceStrategy): LiveData<PlayerBook>

    fun setBookProgress(id: Long, trackIndex: Int, currentPosition: Long)

    fun addToReading(bookId: Long)

    // Removes books from given category
    fun removeBooksFromCategory(booksIds: List<Long>, category: Category)

}
