/*
 * Defines the readers screen contract: a Router that moves between screens, and a ViewModel that
 * exposes a paged reader list along with search and clear-search. The ViewModel also receives
 * reader clicks through ReaderClickListener and inherits BaseViewModel, so one object serves the
 * view for both data and input. Writing source is how callers change which strategy the readers
 * list comes from.
 */
package com.garvedex.abook.presentation.readers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.garvedex.abook.core.presentation.BaseViewModel
import com.garvedex.abook.domain.entity.Reader
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.BookSourceStrategy
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.reader.ReaderSourceStrategy
import com.garvedex.abook.presentation.readers.common.ReaderClickListener

interface ReadersContract {
    interface Router {
        fun popLastFragment()
        fun navigateToBooksList(title: String, source: BookSourceStrategy, needBack: Boolean)
        fun navigateToSearchReaders(searchValue: String)
        fun navigateToCollectionsFragment()
    }

    interface ViewModel : BaseViewModel, ReaderClickListener {
        val source: MutableLiveData<ReaderSourceStrategy>
        val readers: LiveData<PagedList<Reader>>
        fun search(searchValue: String)
        fun clearSearch()
    }
}
