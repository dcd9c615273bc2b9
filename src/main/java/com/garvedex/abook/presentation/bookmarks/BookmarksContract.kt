/*
 * Bookmarks screen contract: the router opens a book through a player source strategy, and the
 * view model exposes the paged bookmarks, handles item clicks and removes by ids.
 */
package com.garvedex.abook.presentation.bookmarks

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.garvedex.abook.core.presentation.BaseViewModel
import com.garvedex.abook.domain.entity.Bookmark
import com.garvedex.abook.domain.use_case.interactor.book.player_strategy.BookSourceStrategy
import com.garvedex.abook.presentation.bookmarks.common.BookmarkClickListener

interface BookmarksContract {
    interface Router {
        fun navigateToBook(source: BookSourceStrategy)
    }

    interface ViewModel : BaseViewModel, BookmarkClickListener {
        val bookmarks: LiveData<PagedList<Bookmark>>
        fun removeBookmarks(bookmarksIds: List<Long>)
    }
}
