/*
 * A paged RecyclerView adapter that creates BookmarkHolder rows and binds each bookmark together
 * with its selection state.
 */
package com.garvedex.abook.presentation.bookmarks.common

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvedex.abook.domain.entity.Bookmark
import com.garvedex.abook.presentation.common.SelectablePagedAdapter

class BookmarkAdapter(private val clickListener: BookmarkClickListener)
    : SelectablePagedAdapter<Bookmark>(BookmarkDiffCallback()) {
    init {
        // Stable ids let the selection tracker turn the keys it gets from getItemId back into
        // rows.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BookmarkHolder.create(parent, clickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows are bound only while a tracker exists, and the selected flag is looked up by the
        // bookmark's id.
        tracker?.let {
            (holder as BookmarkHolder).bind(getItem(position)!!, it.isSelected(getItem(position)?.id))
        }
    }

    override fun getItemId(position: Int): Long = getItem(position)?.id!!
}
