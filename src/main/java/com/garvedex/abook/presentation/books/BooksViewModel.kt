/*
 * Backs the books screen. Four paged book lists are requested from the book use case once, at
 * construction, one per category. Click callbacks either navigate through the router or toggle a
 * book's favorite flag. uploadDataState starts false, and in this class only onUpload changes it,
 * setting it true.
 */
package com.garvedex.abook.presentation.books

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.garvedex.abook.core.presentation.BaseViewModelImpl
import com.garvedex.abook.domain.entity.Book
import com.garvedex.abook.domain.use_case.interactor.book.BookUseCase
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.category.BookCategoryStrategy
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.category.Category

class BooksViewModel(
    private val router: BooksContract.Router,
    private val resources: Resources,
    private val bookUseCase: BookUseCase
) : BaseViewModelImpl(),
    BooksContract.ViewModel {

    override val ratingBooks: LiveData<PagedList<Book>> =
        bookUseCase.getBookFromSource(BookCategoryStrategy(Category.POPULARS))

    override val readingBooks: LiveData<PagedList<Book>> =
        bookUseCase.getBookFromSource(BookCategoryStrategy(Category.READING))

    override val showedBooks: LiveData<PagedList<Book>> =
        bookUseCase.getBookFromSource(BookCategoryStrategy(Category.SHOWED))

    override val downloadedBooks: LiveData<PagedList<Book>> =
        bookUseCase.getBookFromSource(BookCategoryStrategy(Category.DOWNLOADED))

    override val uploadDataState = MutableLiveData(false)

    /**
     * The list title is read from the category's string resource, and a new BookCategoryStrategy
     * for the same category is passed, so the full list draws on the same category as the clicked
     * section.
     */
    override fun onClick(category: Category) {
        router.navigateToBooksList(resources.getString(category.titleRes), BookCategoryStrategy(category))
    }

    override fun onClick(id: Long) {
        router.navigateToBook(id)
    }

    /**
     * The flag is flipped on the passed object before it goes to setBookFavoritesState, so the
     * caller's instance already holds the new value; for example, favorite false becomes true and
     * that book is then handed on.
     */
    override fun onClickByStar(book: Book) {
        book.favorite = !book.favorite
        bookUseCase.setBookFavoritesState(book)
    }

    override fun onUpload() {
        uploadDataState.value = true
    }
}
