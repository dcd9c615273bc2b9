/*
 * Builds the multi-select tracker for the bookmarks list. It is keyed by Long item ids kept in
 * long storage, and every item is allowed to be selected.
 */
package com.garvedex.abook.presentation.bookmarks.common

import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.RecyclerView

class TrackerBuilder {
    fun build(view: RecyclerView?, adapter: RecyclerView.Adapter<*>): SelectionTracker<Long>? {
        // With no view there is nothing to attach the tracker to, so the caller gets null.
        view ?: return null

        return SelectionTracker.Builder(
            "bookmarksSelection",
            view,
            buildKeyProvider(view, adapter),
            DetailsLookup(view),
            StorageStrategy.createLongStorage()
        )
            .withSelectionPredicate(SelectionPredicates.createSelectAnything())
            .build()
    }

    private fun buildKeyProvider(view: RecyclerView, adapter: RecyclerView.Adapter<*>) =
        object : ItemKeyProvider<Long>(SCOPE_MAPPED) {

            override fun getKey(position: Int) = adapter.getItemId(position)

            override fun getPosition(key: Long): Int {
                val holder = view.findViewHolderForItemId(key)
                return holder?.layoutPosition ?: RecyclerView.NO_POSITION
            }
        }
}
