/*
 * Bookmark access: one by id as a suspending read or as LiveData, a paged list of all, and
 * suspending add and bulk removal by ids.
 */
package com.garvedex.abook.domain.use_case.gateway

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.garvedex.abook.domain.entity.Bookmark

interface IBookmarkGateway {
    suspend fun getBookmarkSync(id: Long): Bookmark
    fun getBookmark(id: Long): LiveData<Bookmark>
    fun getBookmarks(): LiveData<PagedList<Bookmark>>
    suspend fun addBookmark(bookmark: Bookmark)
    suspend fun removeBookmarks(bookmarksIds: List<Long>)
}
