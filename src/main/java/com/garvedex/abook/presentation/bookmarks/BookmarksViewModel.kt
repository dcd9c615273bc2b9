/*
 * View model for bookmarks: loads the paged list once at construction and opens a bookmark by
 * passing a strategy with its book and bookmark ids to the router; removal is delegated to the use
 * case.
 */
package com.garvedex.abook.presentation.bookmarks

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.garvedex.abook.core.presentation.BaseViewModelImpl
import com.garvedex.abook.domain.entity.Bookmark
import com.garvedex.abook.domain.use_case.interactor.book.player_strategy.BookWithBookmarkStrategy
import com.garvedex.abook.domain.use_case.interactor.bookmark.BookmarkUseCase

class BookmarksViewModel(
    private val router: BookmarksContract.Router,
    private val bookmarkUseCase: BookmarkUseCase
) : BaseViewModelImpl(), BookmarksContract.ViewModel {

    override val bookmarks: LiveData<PagedList<Bookmark>> = bookmarkUseCase.getBookmarks()

    override fun onClick(bookmark: Bookmark) {
        // Example: a bookmark with id 7 on book 3 navigates with BookWithBookmarkStrategy(3, 7).
        router.navigateToBook(BookWithBookmarkStrategy(bookmark.book.id, bookmark.id))
    }

    override fun removeBookmarks(bookmarksIds: List<Long>) {
        bookmarkUseCase.removeBookmarks(bookmarksIds)
    }
}
