/*
 * Book data access: paged lists per category, genre, author, reader or name search, single-book
 * info, and suspending writes for favourites, progress and category membership.
 */
package com.garvedex.abook.domain.use_case.gateway

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.garvedex.abook.domain.entity.Book
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.category.Category

interface IBookGateway {
    fun getRating(): LiveData<PagedList<Book>>
    fun getFavorites(): LiveData<PagedList<Book>>
    fun getReading(): LiveData<PagedList<Book>>
    fun getShowed(): LiveData<PagedList<Book>>
    fun getDownloaded(): LiveData<PagedList<Book>>
    fun getBooksByGenre(genreId: Long): LiveData<PagedList<Book>>
    fun getBooksByAuthor(authorId: Long): LiveData<PagedList<Book>>
    fun getBooksByReader(readerId: Long): LiveData<PagedList<Book>>
    fun searchByName(str: String): LiveData<PagedList<Book>>

    fun getBookInfo(id: Long): LiveData<Book>
    /**
     * Suspending one-shot read, unlike getBookInfo, which returns observable LiveData.
     */
    suspend fun getBookInfoAsync(id: Long): Book

    suspend fun addBook(book: Book)
    suspend fun setBookFavoritesState(book: Book)
    /**
     * Progress is stored as a track index plus a position within that track.
     */
    suspend fun setBookProgress(id: Long, trackIndex: Int, currentPosition: Long)
    suspend fun addToReading(bookId: Long)
    suspend fun addToShowed(bookId: Long)
    suspend fun addToDownloaded(bookId: Long)
    /**
     * Removes all the given ids from one category in a single call.
     */
    suspend fun removeBooksFromCategory(booksIds: List<Long>, category: Category)
}
