/*
 * Builds a GenresViewModel from the router and genre use case passed in, for BaseFactory to hand
 * out.
 */
package com.garvedex.abook.presentation.genres

import com.garvedex.abook.core.presentation.BaseFactory
import com.garvedex.abook.domain.use_case.interactor.genre.GenreUseCase

class GenresFactory(
    val router: GenresContract.Router,
    private val genreUseCase: GenreUseCase
) : BaseFactory<GenresViewModel>() {
    override fun createViewModel() = GenresViewModel(router, genreUseCase)
}
