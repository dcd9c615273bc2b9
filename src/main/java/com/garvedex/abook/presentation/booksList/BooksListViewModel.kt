/*
 * Backs a paged book list whose content depends on the current source strategy. Setting `source`
 * reloads `books` and recomputes `emptyMessage`. User actions either update book state through the
 * use case or navigate through the router.
 */
package com.garvedex.abook.presentation.booksList

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import com.garvedex.abook.core.presentation.BaseViewModelImpl
import com.garvedex.abook.domain.entity.Book
import com.garvedex.abook.domain.use_case.common.NetworkManager
import com.garvedex.abook.domain.use_case.interactor.book.BookUseCase
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.BookSourceStrategy
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.category.BookCategoryStrategy

class BooksListViewModel(
    private val router: BooksListContract.Router,
    private val resources: Resources,
    private val bookUseCase: BookUseCase,
    private val networkManager: NetworkManager
) : BaseViewModelImpl(),
    BooksListContract.ViewModel {

    override val source: MutableLiveData<BookSourceStrategy> = MutableLiveData()

    /**
     * `switchMap` drops the previous paged list whenever a new strategy is posted, so only the
     * latest source feeds `books`.
     */
    override val books: LiveData<PagedList<Book>> =
        source.switchMap { bookUseCase.getBookFromSource(it) }

    /**
     * The strategy resolves its own empty-list text from `resources`.
     */
    override val emptyMessage: LiveData<String> = source.map {
        it?.getEmptyMessage(resources) ?: ""
    }

    /**
     * Starts false; in the code shown, only `onUpload` sets it, and only to true.
     */
    override val uploadDataState = MutableLiveData(false)

    override fun onClickByStar(book: Book) {
        // Flips the flag on the shared `Book` instance before persisting it, so the list item
        // reflects the change immediately.
        book.favorite = !book.favorite
        bookUseCase.setBookFavoritesState(book)
    }

    override fun onClick(id: Long) {
        router.navigateToBook(id)
    }

    override fun removeSelectedBooks(booksIds: List<Long>) {
        // A category is only available while the source is a `BookCategoryStrategy`.
        val category = (source.value as? BookCategoryStrategy)?.category
        bookUseCase.removeBooksFromCategory(booksIds, category!!)
    }

    override fun onUpload() {
        uploadDataState.value = true
    }

}
