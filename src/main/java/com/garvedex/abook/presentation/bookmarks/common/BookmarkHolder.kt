/*
 * A row view holder that inflates the bookmark list item through data binding and fills in its
 * variables for one bookmark.
 */
package com.garvedex.abook.presentation.bookmarks.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvedex.abook.domain.entity.Bookmark
import com.garvedex.abook.presentation.main.R
import com.garvedex.abook.presentation.main.databinding.ListItemBookmarkBinding

class BookmarkHolder(
    private val binding: ListItemBookmarkBinding,
    private val clickListener: BookmarkClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Bookmark, isSelected: Boolean) {
        binding.item = item
        // selectionMode receives whether this particular bookmark is selected.
        binding.selectionMode = isSelected
        binding.clickListener = clickListener
        // The bindings run at once, so the row shows the new bookmark before RecyclerView measures
        // it instead of on the next frame.
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup, clickListener: BookmarkClickListener): BookmarkHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView adds the view itself, but the parent is
            // still passed so layout params resolve.
            val binding =
                DataBindingUtil.inflate<ListItemBookmarkBinding>(
                    layoutInflater,
                    R.layout.list_item_bookmark,
                    parent,
                    false
                )
            return BookmarkHolder(binding, clickListener)
        }
    }
}
