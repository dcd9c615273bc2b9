/*
 * Forwards bookmark reads straight to the gateway and returns its result, but starts adds and
 * removes on GlobalScope coroutines, so those methods return before the write has run.
 */
package com.garvedex.abook.domain.use_case.interactor.bookmark

import com.garvedex.abook.domain.entity.Bookmark
import com.garvedex.abook.domain.use_case.gateway.IBookmarkGateway

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BookmarkInteractor(private val bookmarkGateway: IBookmarkGateway) : BookmarkUseCase {
	override fun getBookmark(id: Long) = bookmarkGateway.getBookmark(id)
	override fun getBookmarks() = bookmarkGateway.getBookmarks()

	override fun addBookmark(bookmark: Bookmark) {
		GlobalScope.launch { bookmarkGateway.addBookmark(bookmark) }
	}

	/**
	 * Each call starts a separate coroutine, and nothing orders one against another.
	 */
	override fun removeBookmarks(bookmarksIds: List<Long>) {
		GlobalScope.launch { bookmarkGateway.removeBookmarks(bookmarksIds) }
	}
}
