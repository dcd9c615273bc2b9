/*
 * Exposes bookmarks from the local repository to the domain layer, converting between storage
 * records and Bookmark entities in both directions. Reads come as a one-shot suspend call, a
 * LiveData that remaps every emission, or a paged LiveData list. Writes either convert the
 * Bookmark first or pass ids through unchanged. The network manager is only handed to the base
 * class.
 */
package com.garvedex.abook.domain.gateway.gateway

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.paging.PagedList
import androidx.paging.toLiveData

import com.garvedex.abook.domain.entity.Bookmark
import com.garvedex.abook.domain.gateway.common.BaseGateway
import com.garvedex.abook.domain.gateway.common.mapper.local.toBookmark
import com.garvedex.abook.domain.gateway.common.mapper.local.toBookmarkLocal
import com.garvedex.abook.domain.use_case.common.NetworkManager
import com.garvedex.abook.domain.use_case.gateway.IBookmarkGateway
import com.garvedex.abook.source.storage.local.repository.bookmark.IBookmarkRepository

class BookmarkGateway(
    networkManager: NetworkManager,
    private val local: IBookmarkRepository
) : BaseGateway(networkManager), IBookmarkGateway {

    override suspend fun getBookmarkSync(id: Long): Bookmark {
        return local.getBookmarkSync(id).toBookmark()
    }

    override fun getBookmark(id: Long): LiveData<Bookmark> {
        return local.getBookmark(id).map { it.toBookmark() }
    }

    override fun getBookmarks(): LiveData<PagedList<Bookmark>> {
        // The data source factory maps each item as it loads, and pages are built PAGE_SIZE (30)
        // items at a time.
        return local.getBookmarks()
                .map { it.toBookmark() }
                .toLiveData(pageSize = PAGE_SIZE)
    }

    override suspend fun addBookmark(bookmark: Bookmark) {
        local.addBookmark(bookmark.toBookmarkLocal())
    }

    override suspend fun removeBookmarks(bookmarksIds: List<Long>) {
        local.removeBookmarks(bookmarksIds)
    }

    companion object {
        private const val PAGE_SIZE = 30
    }
}
