/*
 * Holds the genres screen's contracts: a view model that exposes genres as LiveData and also
 * handles genre clicks, and a router that opens a titled book list for a source strategy.
 */
package com.garvedex.abook.presentation.genres

import androidx.lifecycle.LiveData
import com.garvedex.abook.core.presentation.BaseViewModel
import com.garvedex.abook.domain.entity.Genre
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.BookSourceStrategy

interface GenresContract {

    interface ViewModel : BaseViewModel, GenreClickListener {
        val genres: LiveData<List<Genre>>
    }

    interface Router {
        fun navigateToBooksList(title: String, source: BookSourceStrategy)
    }
}
