/*
 * Room data access for stored books and their link tables to categories, genres, authors and
 * readers. Reads return BookDTO in three shapes: suspend lists for one-time reads,
 * DataSource.Factory for paged lists, and LiveData that emits again whenever the queried tables
 * change. Multi-step writes are default methods marked @Transaction, so a batch of books, tracks
 * and link rows is committed together or not at all. The count queries use the same filters as the
 * matching paged queries.
 */
package com.garvedex.abook.source.storage.local.repository.book

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.garvedex.abook.source.storage.local.data.GenreLocal
import com.garvedex.abook.source.storage.local.data.TrackLocal
import com.garvedex.abook.source.storage.local.data.author.BookWithAuthor
import com.garvedex.abook.source.storage.local.data.book.BookDTO
import com.garvedex.abook.source.storage.local.data.book.BookLocal
import com.garvedex.abook.source.storage.local.data.book.FullBookDTO
import com.garvedex.abook.source.storage.local.data.categories.BookWithCategory
import com.garvedex.abook.source.storage.local.data.genres.BookWithGenre
import com.garvedex.abook.source.storage.local.data.reader.BookWithReader

@Dao
interface BookDao {

    /**
     * The three list reads sort by timeCreated ascending, so the oldest book comes first and paged
     * and live views show the same order.
     */
    @Query("SELECT * FROM BookLocal ORDER BY timeCreated")
    suspend fun getAll(): List<BookDTO>

    @Query("SELECT * FROM BookLocal ORDER BY timeCreated")
    fun getAllPaging(): DataSource.Factory<Int, BookDTO>

    @Query("SELECT * FROM BookLocal ORDER BY timeCreated")
    fun getAllLive(): LiveData<List<BookDTO>>

    /**
     * IGNORE leaves an existing book row untouched on a key clash, so stored fields such as
     * favorite survive a re-insert. The track overload below uses REPLACE instead, so tracks are
     * overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(bookLocal: BookLocal)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(tracks: List<TrackLocal>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(book: BookLocal)

    /**
     * Favorites are matched by the stored integer 1. There is no ORDER BY, so page order is
     * whatever SQLite returns.
     */
    @Query(value = "SELECT * FROM BookLocal WHERE favorite = 1")
    fun getFavorites(): DataSource.Factory<Int, BookDTO>

    @Delete()
    suspend fun delete(book: BookLocal)

    /**
     * This is a comma join filtered in WHERE, which acts as an inner join on the category link
     * table. Books with no link to the category are left out.
     */
    @Query("SELECT BookLocal.* FROM BookLocal, BookWithCategory WHERE BookLocal.id == BookWithCategory.bookId AND BookWithCategory.categoryId == :categoryId")
    suspend fun getByCategoryId(categoryId: Long): List<BookDTO>

    @Query("SELECT BookLocal.* FROM BookLocal, BookWithCategory WHERE BookLocal.id == BookWithCategory.bookId AND BookWithCategory.categoryId == :categoryId")
    fun getByCategoryIdPaging(categoryId: Long): DataSource.Factory<Int, BookDTO>

    /**
     * Returns null when the book is not linked to the category, so callers can use it as a
     * membership check.
     */
    @Query("SELECT BookLocal.* FROM BookLocal, BookWithCategory WHERE BookLocal.id == BookWithCategory.bookId AND BookWithCategory.bookId == :bookId AND BookWithCategory.categoryId == :categoryId ")
    suspend fun getByCategoryAndBookId(bookId: Long, categoryId: Long): BookDTO?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertToCategory(book: BookWithCategory): Long

    /**
     * The transaction makes removing several books from one category all-or-nothing. An empty list
     * deletes nothing.
     */
    @Transaction
    suspend fun deleteBooksFromCategory(booksIds: List<Long>, categoryId: Long) {
        booksIds.forEach { bookId ->
            deleteFromCategory(bookId, categoryId)
        }
    }

    @Query("DELETE FROM BookWithCategory WHERE bookId = :bookId AND categoryId = :categoryId")
    suspend fun deleteFromCategory(bookId: Long, categoryId: Long)

    @Query("SELECT * FROM BookWithCategory")
    suspend fun getAllCategoryBooks(): List<BookWithCategory>

    @Query("SELECT COUNT(id) FROM BookLocal")
    suspend fun getAllCount(): Int

    /**
     * The argument goes to LIKE unchanged, so the caller supplies wildcards. For example, "%war%"
     * counts every title that contains "war".
     */
    @Query("SELECT COUNT(id) FROM BookLocal WHERE title LIKE :name")
    suspend fun getCountLikeName(name: String): Int

    @Query("SELECT COUNT(id) FROM BookLocal WHERE id IN (SELECT bookId FROM BookWithAuthor WHERE authorId = :id)")
    suspend fun getCountByAuthor(id: Long): Int

    @Query("SELECT COUNT(id) FROM BookLocal WHERE id IN (SELECT bookId FROM BookWithReader WHERE readerId = :id)")
    suspend fun getCountByReader(id: Long): Int

    @Query("SELECT COUNT(id) FROM BookLocal WHERE id IN (SELECT bookId FROM BookWithGenre WHERE genreId = :id)")
    suspend fun getCountByGenre(id: Long): Int

    @Query("SELECT * FROM BookLocal WHERE id IN (SELECT bookId FROM BookWithAuthor WHERE authorId = :id) ORDER BY timeCreated")
    fun getBooksByAuthorPaging(id: Long): DataSource.Factory<Int, BookDTO>

    @Query("SELECT * FROM BookLocal WHERE id IN (SELECT bookId FROM BookWithReader WHERE readerId = :id) ORDER BY timeCreated")
    fun getBooksByReaderPaging(id: Long): DataSource.Factory<Int, BookDTO>

    @Query("SELECT * FROM BookLocal WHERE id IN (SELECT bookId FROM BookWithGenre WHERE genreId = :id) ORDER BY timeCreated")
    fun getBooksByGenrePaging(id: Long): DataSource.Factory<Int, BookDTO>

    /**
     * This method is neither suspend nor paged, so it blocks the calling thread. Room rejects
     * main-thread queries unless the database was built to allow them.
     */
    @Query("SELECT * FROM BookLocal WHERE id IN (SELECT bookId FROM BookWithGenre WHERE genreId = :id) ORDER BY timeCreated")
    fun getBooksByGenre(id: Long): List<BookDTO>

    @Query("SELECT * FROM GenreLocal WHERE id IN (SELECT genreId FROM BookWithGenre WHERE bookId = :id)")
    suspend fun getBookGenres(id: Long): List<GenreLocal>

    /**
     * Each book row is written before its tracks. A book that already exists is kept as it is,
     * while its tracks are replaced.
     */
    @Transaction
    suspend fun insertAll(list: List<BookDTO>) {
        list.forEach {
            insert(it.bookEntity)
            insert(it.tracks)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertToReader(book: BookWithReader): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertToGenre(book: BookWithGenre): Long

    @Query("SELECT * FROM BookLocal WHERE title LIKE :str ORDER BY timeCreated")
    fun searchByNamePaging(str: String): DataSource.Factory<Int, BookDTO>

    /**
     * Genre, author and reader link rows take bookEntity.id exactly as given, so the id must
     * already be final before this call. For example, a book with two genres, one author and no
     * readers adds three link rows.
     */
    @Transaction
    suspend fun insertAllBookWithGenres(list: List<FullBookDTO>) {
        list.forEach {
            insert(it.bookEntity)
            insert(it.tracks)
            val bookId = it.bookEntity.id
            it.genres.forEach { genreId ->
                insertToGenre(BookWithGenre(bookId, genreId))
            }
            it.authors.forEach { authorId ->
                insertToAuthor(BookWithAuthor(bookId, authorId))
            }
            it.readers.forEach { readerId ->
                insertToReader(BookWithReader(bookId, readerId))
            }
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertToAuthor(book: BookWithAuthor): Long

    /**
     * The LiveData re-queries and emits again after any change to BookLocal, not only changes to
     * this row.
     */
    @Query("SELECT * FROM BookLocal WHERE id =:id")
    fun getBookInfoLive(id: Long): LiveData<BookDTO>

    @Query("SELECT * FROM BookLocal WHERE id =:id")
    suspend fun getBookInfo(id: Long): BookDTO

    @Query("SELECT * FROM BookLocal WHERE id = :id")
    suspend fun getById(id: Long): BookDTO
}
