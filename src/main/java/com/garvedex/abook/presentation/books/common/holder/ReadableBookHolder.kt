/*
 * Binds a Book to the readable-book list row through data binding. create inflates and wraps that
 * layout, and bind sets the book and the shared click listener and then applies them at once.
 */
package com.garvedex.abook.presentation.books.common.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvedex.abook.domain.entity.Book
import com.garvedex.abook.presentation.books.common.BookClickListener
import com.garvedex.abook.presentation.main.R
import com.garvedex.abook.presentation.main.databinding.ListItemReadableBookBinding

class ReadableBookHolder(private val binding: ListItemReadableBookBinding,
                         private val listener: BookClickListener) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Book) {
        binding.item = item
        binding.clickListener = listener
        // Selection mode is set to false on every bind, so rows of this kind never show as
        // selected, even when the view is reused.
        binding.selectionMode = false
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup, listener: BookClickListener): ReadableBookHolder {
            val binding = DataBindingUtil.inflate<ListItemReadableBookBinding>(LayoutInflater.from(parent.context),
                    R.layout.list_item_readable_book, parent, false)
            return ReadableBookHolder(binding, listener)
        }
    }
}
