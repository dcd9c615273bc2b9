/*
 * Exposes a paged list of authors that is loaded again whenever a new source strategy is set. It
 * also turns author clicks, searches and clearing the search into router navigation.
 */
package com.garvedex.abook.presentation.authors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import com.garvedex.abook.core.presentation.BaseViewModelImpl
import com.garvedex.abook.domain.entity.Author
import com.garvedex.abook.domain.use_case.interactor.author.AuthorUseCase
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.AuthorStrategy
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.author.AuthorSourceStrategy

class AuthorsViewModel(
    private val router: AuthorsContract.Router,
    private val authorsUseCase: AuthorUseCase
) : BaseViewModelImpl(), AuthorsContract.ViewModel {

    override val source = MutableLiveData<AuthorSourceStrategy>()
    /**
     * Each value set on source replaces the observed list with a fresh result of getAuthors for
     * that strategy, and nothing loads until source receives its first value.
     */
    override val authors: LiveData<PagedList<Author>> =
        Transformations.switchMap(source) { authorsUseCase.getAuthors(it) }

    override fun onClick(authorName: String, authorId: Long) {
        // The current fragment is popped first, so the book list replaces this screen instead of
        // being stacked on top of it.
        router.popLastFragment()
        router.navigateToBooksList(authorName, AuthorStrategy(authorId, authorName), true)
    }

    override fun search(searchValue: String) {
        router.navigateToSearchAuthors(searchValue)
    }

    override fun clearSearch() {
        router.navigateToCollectionsFragment()
    }
}
