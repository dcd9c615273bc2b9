/*
 * Defines the bookmark store, where adding takes a BookmarkLocal and reads return BookmarkDTO
 * once, as LiveData, or as a paged DataSource.Factory.
 */
package com.garvedex.abook.source.storage.local.repository.bookmark

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.garvedex.abook.source.storage.local.data.BookmarkDTO
import com.garvedex.abook.source.storage.local.data.BookmarkLocal

interface IBookmarkRepository {
    suspend fun getBookmarkSync(id: Long): BookmarkDTO
    fun getBookmark(id: Long): LiveData<BookmarkDTO>
    fun getBookmarks(): DataSource.Factory<Int, BookmarkDTO>
    suspend fun addBookmark(bookmark: BookmarkLocal)

    suspend fun removeBookmarks(bookmarksIds: List<Long>)
}
