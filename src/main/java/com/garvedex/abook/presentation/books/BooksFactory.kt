/*
 * Supplies BooksViewModel instances through BaseFactory's createViewModel hook, building each one
 * from the router, resources and book use case passed to this factory.
 */
package com.garvedex.abook.presentation.books

import android.content.res.Resources
import com.garvedex.abook.core.presentation.BaseFactory
import com.garvedex.abook.domain.use_case.interactor.book.BookUseCase

class BooksFactory(
    private val router: BooksContract.Router,
    private val resources: Resources,
    private val bookUseCase: BookUseCase
) : BaseFactory<BooksViewModel>() {

    override fun createViewModel() = BooksViewModel(router, resources, bookUseCase)
}
