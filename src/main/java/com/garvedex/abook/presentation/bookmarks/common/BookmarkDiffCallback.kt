/*
 * These are the diff rules for paged bookmark lists: rows match by id, and a row is rebound only
 * when the bookmarks are not equal.
 */
package com.garvedex.abook.presentation.bookmarks.common

import androidx.recyclerview.widget.DiffUtil
import com.garvedex.abook.domain.entity.Bookmark

class BookmarkDiffCallback : DiffUtil.ItemCallback<Bookmark>() {
    override fun areItemsTheSame(oldItem: Bookmark, newItem: Bookmark) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Bookmark, newItem: Bookmark) = oldItem == newItem
}
