/*
 * Data binding adapters for the bookmarks RecyclerView. One installs a BookmarkAdapter, another
 * pushes the current paged list into it, and two more switch the list and its empty message on and
 * off from the same LiveData.
 */
package com.garvedex.abook.presentation.bookmarks.common

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.garvedex.abook.domain.entity.Bookmark

@Suppress("unused_parameter")
@BindingAdapter("app:setBookmarks")
fun setBookmarksItems(view: RecyclerView, items: LiveData<PagedList<Bookmark>>) {
    // The list is only submitted once the bookmarksAdapter attribute has installed a
    // BookmarkAdapter; before that the update is dropped.
    if (view.adapter !is BookmarkAdapter) return
    if (items.value != null) (view.adapter as BookmarkAdapter).submitList(items.value)
}

@Suppress("unused_parameter")
@BindingAdapter("app:bookmarksAdapter")
fun setBookmarksAdapter(view: RecyclerView, adapter: BookmarkAdapter?) {
    if (adapter != null) {
        view.adapter = adapter
    }
}

@Suppress("unused_parameter")
@BindingAdapter("app:bookmarksListVisibility")
fun setBookmarksListVisibility(view: RecyclerView, items: LiveData<PagedList<Bookmark>>) {
    try {
        // INVISIBLE rather than GONE keeps the list's layout space while it is empty or not
        // loaded.
        view.visibility = if (items.value?.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

@Suppress("unused_parameter")
@BindingAdapter("app:bookmarksListEmptyMessageVisibility")
fun setBookmarksListEmptyMessageVisibility(view: View, items: LiveData<PagedList<Bookmark>>) {
    try {
        // This is the inverse of the list's visibility: a null value or an empty list shows the
        // message, and a non-empty list hides it.
        view.visibility = when (items.value) {
            null -> View.VISIBLE
            else -> when (items.value?.isNotEmpty()) {
                true -> View.INVISIBLE
                else -> View.VISIBLE
            }
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
