/*
 * Declares the two sides of the books list screen. The Router is what the view model calls to
 * change the book source, go home or open a book by id. The ViewModel also handles book clicks and
 * upload events.
 */
package com.garvedex.abook.presentation.booksList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.garvedex.abook.core.presentation.BaseViewModel
import com.garvedex.abook.domain.entity.Book
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.BookSourceStrategy
import com.garvedex.abook.presentation.books.common.BookClickListener
import com.garvedex.abook.presentation.books.common.UploadDataListener

interface BooksListContract {
    interface Router {
        fun updateBooksList(source: BookSourceStrategy)
        fun navigateToHome()
        fun navigateToBook(id: Long)
    }

    interface ViewModel : BaseViewModel, BookClickListener, UploadDataListener {
        val books: LiveData<PagedList<Book>>
        /**
         * Exposed as MutableLiveData, so code outside the view model can also post a new source
         * strategy.
         */
        val source: MutableLiveData<BookSourceStrategy>
        val emptyMessage: LiveData<String>
        val uploadDataState: MutableLiveData<Boolean>
        fun removeSelectedBooks(booksIds: List<Long>)
    }
}
