/*
 * Factory that builds BookmarksViewModel; BookmarksModule binds it so BaseFragment's graph
 * supplies it as the generic ViewModelProvider.Factory.
 */
package com.garvedex.abook.presentation.bookmarks

import com.garvedex.abook.core.presentation.BaseFactory
import com.garvedex.abook.domain.use_case.interactor.bookmark.BookmarkUseCase

class BookmarksFactory(
    private val router: BookmarksContract.Router,
    private val bookmarkUseCase: BookmarkUseCase
) : BaseFactory<BookmarksViewModel>() {
    override fun createViewModel() = BookmarksViewModel(router, bookmarkUseCase)
}
