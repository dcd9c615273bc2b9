/*
 * Data-binding adapters that drive a book RecyclerView and its companion views from one LiveData
 * of a paged book list, reading only its current value at each binding. The list shows only when
 * that value holds books. The empty message shows when the value is null or empty. The rotatable
 * image shows only while the value is null. Errors inside the try blocks are printed and
 * swallowed.
 */
package com.garvedex.abook.presentation.booksList.common

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.garvedex.abook.domain.entity.Book
import com.garvedex.abook.presentation.RotatableImageView
import com.garvedex.abook.presentation.books.common.UploadDataListener

@BindingAdapter("app:booksListVisibility")
fun setBooksListVisibility(view: RecyclerView, items: LiveData<PagedList<Book>>) {
    try {
        // isNullOrEmpty covers both a null value and an empty paged list, so either one hides the
        // list.
        view.visibility = if (items.value.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@BindingAdapter("app:booksListEmptyMessageVisibility")
fun setBooksListEmptyMessageVisibility(view: View, items: LiveData<PagedList<Book>>) {
    try {
        view.visibility = if (items.value == null) View.VISIBLE
        else if (items.value.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@BindingAdapter(value = ["app:setBooksListAdapter", "app:setUploadListener"], requireAll = false)
fun setBooksListAdapter(view: RecyclerView, items: LiveData<PagedList<Book>>, listener: UploadDataListener?) {
    try {
        (view.adapter as BooksListAdapter).submitList(items.value)
        if (listener != null) listener.onUpload()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@BindingAdapter("app:setVisibilityBooksList")
fun setVisibilityBooksList(view: RotatableImageView, items: LiveData<PagedList<Book>>) {
    view.visibility = if (items.value == null) View.VISIBLE else View.INVISIBLE
}
