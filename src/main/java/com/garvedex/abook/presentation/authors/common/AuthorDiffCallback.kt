package com.garvedex.abook.presentation.authors.common

import androidx.recyclerview.widget.DiffUtil
import com.garvedex.abook.domain.entity.Author

/**
 * Items match by id; contents match by Author's equals, so a row is redrawn only when equals
 * reports a change.
 */
class AuthorDiffCallback : DiffUtil.ItemCallback<Author>() {
    override fun areItemsTheSame(oldItem: Author, newItem: Author) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Author, newItem: Author) = oldItem == newItem
}
