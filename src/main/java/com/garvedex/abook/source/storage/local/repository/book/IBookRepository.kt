/*
 * Declares the contract for reading and changing locally stored books, grouped by how results come
 * back. DataSource.Factory methods feed Paging lists keyed by Int, LiveData methods push updates
 * to observers, and suspend methods run once inside a coroutine. The count methods take the same
 * filters as the paged queries, so a total can be fetched apart from the list.
 */
package com.garvedex.abook.source.storage.local.repository.book

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.garvedex.abook.source.storage.local.data.book.BookDTO
import com.garvedex.abook.source.storage.local.data.book.FullBookDTO

interface IBookRepository {
    fun getPopulars(): DataSource.Factory<Int, BookDTO>
    fun getFavorites(): DataSource.Factory<Int, BookDTO>

    fun loadReading(): DataSource.Factory<Int, BookDTO>
    fun loadShowed(): DataSource.Factory<Int, BookDTO>
    fun loadDownloaded(): DataSource.Factory<Int, BookDTO>

    fun getPopularsBookLive(): LiveData<List<BookDTO>>
    fun getBookInfoLive(id: Long): LiveData<BookDTO>

    /**
     * Gives a paged result for a name query, while getCountLikeName returns the matching total as
     * a separate suspend call.
     */
    fun searchByName(name: String): DataSource.Factory<Int, BookDTO>
    fun getAllBooksByReader(readerId: Long): DataSource.Factory<Int, BookDTO>
    fun getAllBooksByAuthor(authorId: Long): DataSource.Factory<Int, BookDTO>
    fun getAllBooksByGenre(genreId: Long): DataSource.Factory<Int, BookDTO>

    suspend fun getAllCount(): Int
    suspend fun getCountLikeName(nameLike: String): Int
    suspend fun getCountByReader(readerId: Long): Int
    suspend fun getCountByAuthor(authorId: Long): Int
    suspend fun getCountByGenre(genreId: Long): Int

    suspend fun getBookInfo(id: Long): BookDTO

    suspend fun setBookFavoritesState(bookId: Long, favorite: Boolean)
    suspend fun addBook(book: BookDTO)

    suspend fun addToGenre(bookId: Long, genreId: Long)
    suspend fun addToCategory(bookId: Long, categoryId: Long)
    suspend fun removeBooksFromCategory(booksIds: List<Long>, categoryId: Long)

    /**
     * Stores progress for a book together with a track index, and both are passed in the same
     * call.
     */
    suspend fun setBookProgress(bookId: Long, trackIndex: Int, progress: Long)
    suspend fun savePopularBooks(items: List<BookDTO>)
    suspend fun savePopularBooksFull(items: List<FullBookDTO>)
}
