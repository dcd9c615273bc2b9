/*
 * Data binding adapters that let a layout attach an AuthorsAdapter to a RecyclerView, push the
 * current paged authors into it and show a pluralized book count.
 */
package com.garvedex.abook.presentation.authors.common

import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.garvedex.abook.domain.entity.Author
import com.garvedex.abook.presentation.main.R

@BindingAdapter("app:setAuthorsAdapter")
fun setAuthorsAdapter(view: RecyclerView, adapter: AuthorsAdapter) {
    view.adapter = adapter
}

@BindingAdapter("app:setAuthorsAdapterItems")
fun setAuthorsAdapterItems(view: RecyclerView, items: LiveData<PagedList<Author>>) {
    // Only the LiveData's current value is submitted, so the list changes only when the binding
    // runs again. A missing or different adapter makes the cast throw, and that error is printed
    // and ignored.
    try {
        (view.adapter as AuthorsAdapter).submitList(items.value)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@BindingAdapter("app:setBookCount")
fun setBookCount(view: TextView, bookCount: Int) {
    val context = view.context
    val text =
        context.resources.getQuantityString(R.plurals.book, bookCount, bookCount)
    view.text = text
}
