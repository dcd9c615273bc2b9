/*
 * Builds BookInfoViewModel for BaseFactory by passing the stored use cases, router and root
 * directory to its constructor.
 */
package com.garvedex.abook.presentation.bookInfo

import com.garvedex.abook.core.presentation.BaseFactory
import com.garvedex.abook.domain.use_case.interactor.book.BookUseCase
import com.garvedex.abook.domain.use_case.interactor.bookmark.BookmarkUseCase
import com.garvedex.abook.domain.use_case.interactor.notifications.NotificationsUseCase
import java.io.File

class BookInfoFactory(
    private val bookUseCase: BookUseCase,
    private val bookmarkUseCase: BookmarkUseCase,
    private val notificationsUseCase: NotificationsUseCase,
    private val router: BookInfoContract.Router,
    private val root: File
) :
    BaseFactory<BookInfoViewModel>() {
    /**
     * The arguments follow BookInfoViewModel's constructor order. Each call creates a new
     * ViewModel instance.
     */
    override fun createViewModel() =
        BookInfoViewModel(
            bookUseCase,
            bookmarkUseCase,
            notificationsUseCase,
            router,
            root
        )
}
