/*
 * Data binding adapter that attaches a CategoriesAdapter to a RecyclerView and pushes the current
 * genre list into it.
 */
package com.garvedex.abook.presentation.genres.common

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.garvedex.abook.domain.entity.Genre

@BindingAdapter(value = ["app:adapter", "app:fieldValues"], requireAll = false)
fun setAdapter(view: RecyclerView, adapter: CategoriesAdapter?, values: LiveData<List<Genre>>?) {
    if (adapter != null) {
        view.adapter = adapter
    }
    // Either attribute may be missing, so nothing updates until a CategoriesAdapter is attached; a
    // null LiveData or null value becomes an empty list.
    if (view.adapter !is CategoriesAdapter) return
    (view.adapter as CategoriesAdapter).updateData(values?.value.orEmpty())
}
