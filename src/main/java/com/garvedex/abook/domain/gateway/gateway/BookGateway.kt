/*
 * Connects the book use cases to a local store and a remote service. Category membership,
 * favorites, progress and new books are written to the local store only. Single-book info and
 * several paged lists use both stores. Each paged list is built from a local query mapped to Book.
 * Some lists also hand a toLiveData helper the network manager, a count lambda and a page loader.
 * Each page loader fetches one remote page and writes it into the local store. Remote failures are
 * caught and printed, and the local data stays in place.
 */
package com.garvedex.abook.domain.gateway.gateway

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.garvedex.abook.domain.entity.Book
import com.garvedex.abook.domain.gateway.common.BaseGateway
import com.garvedex.abook.domain.gateway.common.boundary.toLiveData
import com.garvedex.abook.domain.gateway.common.mapper.local.toBook
import com.garvedex.abook.domain.gateway.common.mapper.local.toBookLocal
import com.garvedex.abook.domain.gateway.common.mapper.local.toLocalFull
import com.garvedex.abook.domain.use_case.common.NetworkManager
import com.garvedex.abook.domain.use_case.gateway.IBookGateway
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.category.Category
import com.garvedex.abook.source.storage.local.data.categories.BookCategory
import com.garvedex.abook.source.storage.remote.common.error.mapDataIfSuccess
import com.garvedex.abook.source.storage.remote.repository.book.IBookRepository
import com.garvedex.abook.source.storage.local.repository.book.IBookRepository as LocalBookRepository

/**
 * The repositories and the helper functions marked internal can be seen across the module. The
 * paging lambdas below call those helpers on this instance.
 */
class BookGateway(
    networkManager: NetworkManager,
    internal val remote: IBookRepository,
    internal val local: LocalBookRepository
) : BaseGateway(networkManager), IBookGateway {

    override suspend fun removeBooksFromCategory(booksIds: List<Long>, category: Category) {
        // Only SHOWED, READING and DOWNLOADED have a stored category id. Any other Category
        // becomes -1L, which is still passed to the local removal.
        val categoryId = when (category) {
            Category.SHOWED -> BookCategory.SHOWED.id
            Category.READING -> BookCategory.READING.id
            Category.DOWNLOADED -> BookCategory.DOWNLOADED.id
            else -> -1L
        }
        local.removeBooksFromCategory(booksIds, categoryId)
    }

    override suspend fun addToDownloaded(bookId: Long) =
        local.addToCategory(bookId, BookCategory.DOWNLOADED.id)

    override suspend fun addToShowed(bookId: Long) =
        local.addToCategory(bookId, BookCategory.SHOWED.id)

    /**
     * The book is converted to its local form and stored; nothing is sent to the remote service.
     */
    override suspend fun addBook(book: Book) = local.addBook(book.toBookLocal())

    override suspend fun setBookFavoritesState(book: Book) =
        local.setBookFavoritesState(book.id, book.favorite)

    override suspend fun setBookProgress(id: Long, trackIndex: Int, currentPosition: Long) =
        local.setBookProgress(id, trackIndex, currentPosition)

    /**
     * Uses the androidx liveData builder, so the closure runs as a coroutine while the LiveData
     * has active observers.
     */
    override fun getBookInfo(id: Long): LiveData<Book> =
        liveData(block = BookGatewayGetBookInfoClosure(this, id))

    override suspend fun getBookInfoAsync(id: Long): Book {
        // The local copy is read first and outside the try, so an exception here reaches the
        // caller. Once read, it is the fallback for any remote failure.
        val localBook = local.getBookInfo(id).toBook()
        //getting new one
        try {
            // A null from executeRemote or from the success mapping turns into a
            // NullPointerException. The outer catch then returns localBook instead.
            val remoteBook = executeRemote(BookGatewayGetBookInfoAsyncRemoteClosure(this, id))
                ?.mapDataIfSuccess(BookGatewayGetBookInfoAsyncResultClosure)
                ?: throw NullPointerException()

            //if result successful update database
            try {
                // The fresh book is stored as a one-element list. If saving fails, the error is
                // only printed and the remote book is still returned.
                local.savePopularBooks(listOf(remoteBook.toBookLocal()))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return remoteBook
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return localBook
    }

    /**
     * Favorites, reading, showed and downloaded are local-only lists. They use the paging
     * library's toLiveData with PAGE_SIZE and have no remote loader.
     */
    override fun getFavorites(): LiveData<PagedList<Book>> =
        local.getFavorites().map(BookGatewayGetFavoritesClosure).toLiveData(PAGE_SIZE)

    override fun getReading(): LiveData<PagedList<Book>> =
        local.loadReading().map(BookGatewayGetReadingClosure).toLiveData(PAGE_SIZE)

    override fun getShowed(): LiveData<PagedList<Book>> =
        local.loadShowed().map(BookGatewayGetShowedClosure).toLiveData(PAGE_SIZE)

    override suspend fun addToReading(bookId: Long) =
        local.addToCategory(bookId, BookCategory.READING.id)

    override fun getDownloaded(): LiveData<PagedList<Book>> =
        local.loadDownloaded().map(BookGatewayGetDownloadedClosure).toLiveData(PAGE_SIZE)

    override fun getRating(): LiveData<PagedList<Book>> {
        // The count comes from the local total. Each page request fetches popular books from the
        // remote service starting at the given offset.
        return local.getPopulars().map(BookGatewayGetRatingClosure).toLiveData(
            networkManager,
            PAGE_SIZE,
            { getAllCount() },
            { offset -> getNewBooks(offset, PAGE_SIZE) }
        )
    }

    internal suspend fun getAllCount() = local.getAllCount()

    /**
     * Fetches one page and stores it; nothing is returned. Note that getPopular takes the size
     * before the offset. For example, offset 60 gives getPopular(30, 60). A null or failed result
     * becomes an empty list, which is still passed to savePopularBooksFull.
     */
    internal suspend fun getNewBooks(offset: Int, pageSize: Int) {
        try {
            val data = executeRemote {
                remote.getPopular(pageSize, offset)
            }?.mapDataIfSuccess(BookGatewayGetNewBooksResultClosure) ?: emptyList()
            val mapped = data.toLocalFull()
            local.savePopularBooksFull(mapped)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getBooksByGenre(genreId: Long): LiveData<PagedList<Book>> {
        // Same pattern as getRating, with the genre id used for both the local count and the
        // remote page fetch.
        return local.getAllBooksByGenre(genreId).map(BookGatewayGetBooksByGenreClosure).toLiveData(
            networkManager,
            PAGE_SIZE,
            { getCountByGenre(genreId) },
            { offset -> getNewBooksByGenre(genreId, offset, PAGE_SIZE) }
        )
    }

    override fun getBooksByAuthor(authorId: Long): LiveData<PagedList<Book>> {
        return local.getAllBooksByAuthor(authorId).map(BookGatewayGetBooksByAuthorClosure).toLiveData(
            networkManager,
            PAGE_SIZE,
            { getCountByAuthor(authorId) },
            { offset -> getNewBooksByAuthor(authorId, offset, PAGE_SIZE) }
        )
    }

    override fun getBooksByReader(readerId: Long): LiveData<PagedList<Book>> {
        return local.getAllBooksByReader(readerId).map(BookGatewayGetBooksByReaderClosure).toLiveData(
            networkManager,
            PAGE_SIZE,
            { getCountByReader(readerId) },
            { offset -> getNewBooksByReader(readerId, offset, PAGE_SIZE) }
        )
    }

    internal suspend fun getCountByGenre(id: Long) = local.getCountByGenre(id)

    internal suspend fun getCountByAuthor(id: Long) = local.getCountByAuthor(id)

    internal suspend fun getCountByReader(id: Long) = local.getCountByReader(id)

    /**
     * Genre pages are saved through savePopularBooksFull, the same call used by the author, reader
     * and name loaders.
     */
    internal suspend fun getNewBooksByGenre(id: Long, offset: Int, pageSize: Int) {
        try {
            val data = executeRemote {
                remote.getListByGenre(id, pageSize, offset)
            }?.mapDataIfSuccess(BookGatewayGetNewBooksByGenreResultClosure) ?: emptyList()
            local.savePopularBooksFull(data.toLocalFull())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal suspend fun getNewBooksByAuthor(id: Long, offset: Int, pageSize: Int) {
        try {
            val data = executeRemote {
                remote.getListByAuthor(id, pageSize, offset)
            }?.mapDataIfSuccess(BookGatewayGetNewBooksByAuthorResultClosure) ?: emptyList()
            local.savePopularBooksFull(data.toLocalFull())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal suspend fun getNewBooksByReader(id: Long, offset: Int, pageSize: Int) {
        // Any exception from the remote call, the mapping or the save is printed and swallowed.
        // The paging side gets no failure signal.
        try {
            val data = executeRemote {
                remote.getListByReader(id, pageSize, offset)
            }?.mapDataIfSuccess(BookGatewayGetNewBooksByReaderResultClosure) ?: emptyList()
            local.savePopularBooksFull(data.toLocalFull())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The same search string drives the local query, the local count and the remote search. This
     * keeps the three consistent for one search.
     */
    override fun searchByName(str: String): LiveData<PagedList<Book>> =
        local.searchByName(str).map(BookGatewaySearchByNameClosure).toLiveData(
            networkManager,
            PAGE_SIZE,
            { getCountLikeName(str) },
            { offset -> getNewBooksLikeName(str, offset, PAGE_SIZE) }
        )

    internal suspend fun getCountLikeName(name: String) = local.getCountLikeName(name)

    internal suspend fun getNewBooksLikeName(name: String, offset: Int, pageSize: Int) {
        try {
            val data = executeRemote {
                remote.search(name, pageSize, offset)
            }?.mapDataIfSuccess(BookGatewayGetNewBooksLikeNameResultClosure) ?: emptyList()
            local.savePopularBooksFull(data.toLocalFull())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Used both as the page size of each list and as the remote fetch size. So one remote
         * request fills exactly one page: offset 30 loads the second page of 30 books.
         */
        private const val PAGE_SIZE = 30
    }
}
