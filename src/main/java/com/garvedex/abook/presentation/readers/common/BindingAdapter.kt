/*
 * Data binding adapters that install a ReadersAdapter on a RecyclerView and pass the current paged
 * readers into it.
 */
package com.garvedex.abook.presentation.readers.common

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView

import com.garvedex.abook.domain.entity.Reader

@BindingAdapter("app:setReadersAdapter")
fun setAuthorsAdapter(view: RecyclerView, adapter: ReadersAdapter) {
    view.adapter = adapter
}

@BindingAdapter("app:setReadersAdapterItems")
fun setAuthorsAdapterItems(view: RecyclerView, items: LiveData<PagedList<Reader>>) {
    // This relies on view.adapter already being a ReadersAdapter. Any failure, such as a missing
    // adapter, is only printed, and the list stays unchanged.
    try {
        (view.adapter as ReadersAdapter).submitList(items.value)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
