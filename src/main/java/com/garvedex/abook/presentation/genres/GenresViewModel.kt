/*
 * Exposes the genre list from GenreUseCase as LiveData and turns a tapped genre into navigation to
 * a book list filtered by that genre's id and name.
 */
package com.garvedex.abook.presentation.genres

import androidx.lifecycle.LiveData
import com.garvedex.abook.core.presentation.BaseViewModelImpl
import com.garvedex.abook.domain.entity.Genre
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.GenreStrategy
import com.garvedex.abook.domain.use_case.interactor.genre.GenreUseCase

class GenresViewModel(
        private val router: GenresContract.Router,
        private val genreUseCase: GenreUseCase
) : BaseViewModelImpl(), GenresContract.ViewModel {

    /**
     * Obtained once, when the view model is built, so every observer reads the same LiveData.
     */
    override val genres: LiveData<List<Genre>> = genreUseCase.getGenreList()

    override fun onClick(genreName: String, genreId: Long, emptyMessage: String) {
        router.navigateToBooksList(genreName, GenreStrategy(genreId, genreName))
    }
}
