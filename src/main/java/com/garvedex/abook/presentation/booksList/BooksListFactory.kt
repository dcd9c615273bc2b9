/*
 * Builds BooksListViewModel instances for BaseFactory. It holds the router, resources, book use
 * case and network manager, and hands all four to each view model it creates.
 */
package com.garvedex.abook.presentation.booksList

import android.content.res.Resources
import com.garvedex.abook.core.presentation.BaseFactory
import com.garvedex.abook.domain.use_case.common.NetworkManager
import com.garvedex.abook.domain.use_case.interactor.book.BookUseCase

class BooksListFactory(private val router: BooksListContract.Router,
                       private val resources: Resources,
                       private val bookUseCase: BookUseCase,
                       private val networkManager: NetworkManager
) : BaseFactory<BooksListViewModel>() {

    /**
     * Each call constructs a new BooksListViewModel that shares the same four dependencies.
     */
    override fun createViewModel() = BooksListViewModel(router, resources, bookUseCase, networkManager)
}
