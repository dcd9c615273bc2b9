/*
 * Authors screen contract: the router moves to book lists, author search, back and collections,
 * and the view model exposes a writable source strategy and the paged authors it yields, plus
 * search entry and reset.
 */
package com.garvedex.abook.presentation.authors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.garvedex.abook.core.presentation.BaseViewModel
import com.garvedex.abook.domain.entity.Author
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.BookSourceStrategy
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.author.AuthorSourceStrategy
import com.garvedex.abook.presentation.authors.common.AuthorClickListener

interface AuthorsContract {
    interface Router {
        fun popLastFragment()
        fun navigateToBooksList(title: String, source: BookSourceStrategy, needBack: Boolean)
        fun navigateToSearchAuthors(searchValue: String)
        fun navigateToCollectionsFragment()
    }

    /**
     * Also handles author item clicks through AuthorClickListener.
     */
    interface ViewModel : BaseViewModel, AuthorClickListener {
        /**
         * Mutable so the fragment can set the strategy from its arguments after the view is
         * created.
         */
        val source: MutableLiveData<AuthorSourceStrategy>
        val authors: LiveData<PagedList<Author>>
        fun search(searchValue: String)
        fun clearSearch()
    }
}
