/*
 * Factory the authors screen's view-model provider uses to build AuthorsViewModel with its router
 * and use case.
 */
package com.garvedex.abook.presentation.authors

import com.garvedex.abook.core.presentation.BaseFactory
import com.garvedex.abook.domain.use_case.interactor.author.AuthorUseCase

class AuthorsFactory(
    private val router: AuthorsContract.Router,
    private val authorUseCase: AuthorUseCase
) : BaseFactory<AuthorsViewModel>() {
    override fun createViewModel() = AuthorsViewModel(router, authorUseCase)
}
