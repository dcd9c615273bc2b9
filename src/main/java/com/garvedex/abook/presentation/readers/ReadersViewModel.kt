/*
 * Drives the readers list screen. Setting a ReaderSourceStrategy on source makes readers switch to
 * the paged list the use case returns for that strategy. Row clicks, searches and clearing a
 * search are handed to the router. Only the latest source value feeds the list, because each new
 * value replaces the previous paged LiveData.
 */
package com.garvedex.abook.presentation.readers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList

import com.garvedex.abook.core.presentation.BaseViewModelImpl
import com.garvedex.abook.domain.entity.Reader
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.ReaderStrategy
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.reader.ReaderSourceStrategy
import com.garvedex.abook.domain.use_case.interactor.reader.ReaderUseCase

class ReadersViewModel(
    private val router: ReadersContract.Router,
    private val readersUseCase: ReaderUseCase
) : BaseViewModelImpl(), ReadersContract.ViewModel {


    override val source: MutableLiveData<ReaderSourceStrategy> = MutableLiveData()
    /**
     * Nothing loads until source gets a value, since switchMap calls getReaders only for values
     * that are set.
     */
    override val readers: LiveData<PagedList<Reader>> = Transformations.switchMap(source) {
        readersUseCase.getReaders(it)
    }

    override fun onClick(readerName: String, readerId: Long) {
        // The current fragment is popped before the book list opens, and the reader's id and name
        // build the ReaderStrategy for that list.
        router.popLastFragment()
        router.navigateToBooksList(readerName, ReaderStrategy(readerId, readerName), true)
    }

    override fun search(searchValue: String) {
        router.navigateToSearchReaders(searchValue)
    }

    override fun clearSearch() {
        router.navigateToCollectionsFragment()
    }
}
