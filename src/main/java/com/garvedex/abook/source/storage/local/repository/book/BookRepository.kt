/*
 * Implements IBookRepository as a thin layer over the book DAO of LocalDatabase. Single-book reads
 * fetch the book and its genres with separate DAO calls and attach the genres to the book.
 * Category links are inserted only after a lookup finds no existing link. The favorite and
 * progress updates load the full record, change its bookEntity and write that entity back.
 * Category, search, genre, author and reader queries return DAO paging or count results directly.
 */
package com.garvedex.abook.source.storage.local.repository.book

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.paging.DataSource

import com.garvedex.abook.source.storage.local.data.book.BookDTO
import com.garvedex.abook.source.storage.local.data.book.FullBookDTO
import com.garvedex.abook.source.storage.local.data.categories.BookCategory
import com.garvedex.abook.source.storage.local.data.categories.BookWithCategory
import com.garvedex.abook.source.storage.local.data.genres.BookWithGenre
import com.garvedex.abook.source.storage.local.repository.LocalDatabase

class BookRepository(private val database: LocalDatabase) : IBookRepository {

    /**
     * The genres are read once each time this block runs, and that same list is attached to every
     * book the DAO LiveData emits afterwards.
     */
    override fun getBookInfoLive(id: Long): LiveData<BookDTO> = liveData {
        val source = database.bookDao().getBookInfoLive(id)
        val genres = database.bookDao().getBookGenres(id)
        val result = source.map {
            it.genres = genres
            it
        }
        emitSource(result)
    }

    /**
     * Returns the DAO's book object after setting its genres from a second query.
     */
    override suspend fun getBookInfo(id: Long): BookDTO {
        val book = database.bookDao().getBookInfo(id)
        book.genres = database.bookDao().getBookGenres(id)
        return book
    }

    override suspend fun removeBooksFromCategory(booksIds: List<Long>, categoryId: Long) =
        database.bookDao().deleteBooksFromCategory(booksIds, categoryId)

    override suspend fun addToGenre(bookId: Long, genreId: Long) {
        val link = BookWithGenre(bookId, genreId)
        database.bookDao().insertToGenre(link)
    }

    override suspend fun addBook(book: BookDTO) =
        database.bookDao().insertAll(listOf(book))

    override suspend fun addToCategory(bookId: Long, categoryId: Long) {
        // A null lookup result means no book-category link exists yet.
        val notInCategory = with(database.bookDao().getByCategoryAndBookId(bookId, categoryId)) {
            this == null
        }

        // Only insert the link if the book is not in the category yet
        if (notInCategory) {
            val link = BookWithCategory().apply {
                this.bookId = bookId
                this.categoryId = categoryId
            }
            database.bookDao().insertToCategory(link)
        }
    }

    /**
     * Popular books use the DAO's unfiltered queries (getAllLive here, getAllPaging below), not a
     * category filter.
     */
    override fun getPopularsBookLive() = database.bookDao().getAllLive()

    override suspend fun savePopularBooks(items: List<BookDTO>) =
        database.bookDao().insertAll(items)

    override suspend fun savePopularBooksFull(items: List<FullBookDTO>) =
        database.bookDao().insertAllBookWithGenres(items)

    /**
     * The downloaded, showed and reading lists share one paging query and differ only in the
     * BookCategory id passed.
     */
    override fun loadDownloaded() = database.bookDao().getByCategoryIdPaging(BookCategory.DOWNLOADED.id)

    override fun loadShowed() = database.bookDao().getByCategoryIdPaging(BookCategory.SHOWED.id)

    override fun loadReading() = database.bookDao().getByCategoryIdPaging(BookCategory.READING.id)

    override fun getPopulars() = database.bookDao().getAllPaging()

    /**
     * The term is wrapped in % wildcards for a SQL LIKE substring match, as in getCountLikeName.
     */
    override fun searchByName(str: String) = database.bookDao().searchByNamePaging("%${str}%")

    override fun getFavorites() = database.bookDao().getFavorites()

    override suspend fun getCountLikeName(name: String) = database.bookDao().getCountLikeName("%${name}%")

    override suspend fun getAllCount() = database.bookDao().getAllCount()

    override suspend fun getCountByGenre(id: Long) = database.bookDao().getCountByGenre(id)

    override fun getAllBooksByGenre(id: Long) = database.bookDao().getBooksByGenrePaging(id)

    /**
     * Only the favorite flag changes; the rest of the loaded entity is written back as read.
     */
    override suspend fun setBookFavoritesState(id: Long, favorite: Boolean) {
        with(database.bookDao().getById(id)) {
            bookEntity.favorite = favorite
            database.bookDao().update(bookEntity)
        }
    }

    /**
     * Progress is the listened time as a percentage of totalTime, capped at 100. For example, with
     * track times 100, 200 and 300, trackIndex 2 and currentPosition 50, the sum is 100 + 200 + 50
     * = 350, which gives 50 when totalTime is 700. A negative trackIndex leaves the sum at 0. Any
     * exception is printed and nothing is saved.
     */
    override suspend fun setBookProgress(id: Long, trackIndex: Int, currentPosition: Long) {
        try {
            val book = database.bookDao().getById(id)
            // Sum of the full durations of the preceding tracks plus the position in the current one
            var summaryTimeTillBookmarkTrack = 0f
            var finalCurrentPosition = 0L
            if (trackIndex >= 0) {
                (0..trackIndex).forEach {
                    finalCurrentPosition = if (it == trackIndex) {
                        currentPosition
                    } else {
                        if (it < book.tracks.size) {
                            book.tracks[it].time
                        } else finalCurrentPosition
                    }
                    summaryTimeTillBookmarkTrack += finalCurrentPosition.toFloat()
                }
            }
            // The sum is a Float, so this is float division.
            book.bookEntity.readingProgress =
                (summaryTimeTillBookmarkTrack * 100 / book.bookEntity.totalTime).let {
                    if (it > 100) 100f else it
                }
            database.bookDao().update(book.bookEntity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getAllBooksByAuthor(id: Long) = database.bookDao().getBooksByAuthorPaging(id)

    override suspend fun getCountByAuthor(id: Long) = database.bookDao().getCountByAuthor(id)

    override fun getAllBooksByReader(id: Long) = database.bookDao().getBooksByReaderPaging(id)

    override suspend fun getCountByReader(id: Long) = database.bookDao().getCountByReader(id)
}
