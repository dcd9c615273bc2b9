/*
 * Tells the paging diff which books are the same entry, by id, and whether a matched book changed,
 * by data equality.
 */
package com.garvedex.abook.presentation.booksList.common

import androidx.recyclerview.widget.DiffUtil
import com.garvedex.abook.domain.entity.Book

class BookDiffCallback : DiffUtil.ItemCallback<Book>() {

    override fun areItemsTheSame(oldItem: Book, newItem: Book): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Book, newItem: Book): Boolean {
        return oldItem == newItem
    }
}
