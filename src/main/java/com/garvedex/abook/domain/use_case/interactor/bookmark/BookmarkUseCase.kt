/*
 * Bookmark operations: reads return LiveData, one by id or paged; writes add one bookmark or
 * remove several by id.
 */
package com.garvedex.abook.domain.use_case.interactor.bookmark

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.garvedex.abook.domain.entity.Bookmark

interface BookmarkUseCase {
	fun getBookmark(id: Long): LiveData<Bookmark>
	fun getBookmarks(): LiveData<PagedList<Bookmark>>
	fun addBookmark(bookmark: Bookmark)
	fun removeBookmarks(bookmarksIds: List<Long>)
}
