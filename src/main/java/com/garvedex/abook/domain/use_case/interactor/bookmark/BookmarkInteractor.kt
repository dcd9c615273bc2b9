package com.garvedex.abook.domain.use_case.interactor.bookmark

import com.garvedex.abook.domain.entity.Bookmark
import com.garvedex.abook.domain.use_case.gateway.IBookmarkGateway

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BookmarkInteractor(private val bookGateway: IBookmarkGateway) : BookmarkUseCase {
	override fun getBookmark(id: Long) = bookGateway.getBookmark(id)
	override fun getBookmarks() = bookGateway.getBookmarks()

	override fun addBookmark(bookmark: Bookmark) {
		GlobalScope.launch { bookGateway.addBookmark(bookmark) }
	}

	override fun removeBookmarks(bookmarksIds: List<Long>) {
		GlobalScope.launch { bookGateway.removeBookmarks(bookmarksIds) }
	}
}
