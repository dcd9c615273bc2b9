/*
 * Implements the bookmark store by passing each call straight to the DAO from
 * database.bookmarkDao(), keeping no state besides the database reference. Lookups come as a
 * one-shot suspend value or as LiveData that observers keep watching.
 */
package com.garvedex.abook.source.storage.local.repository.bookmark

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.garvedex.abook.source.storage.local.data.BookmarkDTO
import com.garvedex.abook.source.storage.local.data.BookmarkLocal
import com.garvedex.abook.source.storage.local.repository.LocalDatabase

class BookmarkRepository(private val database: LocalDatabase) : IBookmarkRepository {

    override suspend fun getBookmarkSync(id: Long): BookmarkDTO = database.bookmarkDao().getBookmarkInfoSync(id)

    override fun getBookmark(id: Long): LiveData<BookmarkDTO> = database.bookmarkDao().getBookmarkInfo(id)

    override fun getBookmarks(): DataSource.Factory<Int, BookmarkDTO> = database.bookmarkDao().getList()

    override suspend fun addBookmark(bookmark: BookmarkLocal) {
        database.bookmarkDao().insert(bookmark)
    }

    /**
     * Removes every listed id in a single DAO call rather than one call per bookmark.
     */
    override suspend fun removeBookmarks(bookmarksIds: List<Long>) {
        database.bookmarkDao().remove(bookmarksIds)
    }
}
