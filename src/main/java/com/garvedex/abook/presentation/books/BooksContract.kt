/*
 * Books screen contract: the router opens a titled list from a strategy or a single book by id,
 * and the view model exposes four paged category lists, a writable upload-state flag and a
 * category click.
 */
package com.garvedex.abook.presentation.books

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.garvedex.abook.core.presentation.BaseViewModel
import com.garvedex.abook.domain.entity.Book
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.BookSourceStrategy
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.category.Category
import com.garvedex.abook.presentation.books.common.BookClickListener
import com.garvedex.abook.presentation.books.common.UploadDataListener

interface BooksContract {
    interface Router {
        fun navigateToBooksList(title: String, source: BookSourceStrategy)
        fun navigateToBook(id: Long)
    }

    /**
     * Also handles book item clicks and upload callbacks through the two listener interfaces.
     */
    interface ViewModel : BaseViewModel, BookClickListener, UploadDataListener {
        val ratingBooks: LiveData<PagedList<Book>>
        val readingBooks: LiveData<PagedList<Book>>
        val showedBooks: LiveData<PagedList<Book>>
        val downloadedBooks: LiveData<PagedList<Book>>
        /**
         * Mutable so the screen can write the state back as well as observe it.
         */
        val uploadDataState: MutableLiveData<Boolean>
        fun onClick(category: Category)
    }
}
