/*
 * Binds a Book to the uploaded-book list row through data binding. create inflates that layout
 * against the parent without attaching it and wraps it in a holder. bind sets the book and the
 * shared click listener and applies them at once. Unlike BookHolder, it carries no selection
 * state.
 */
package com.garvedex.abook.presentation.books.common.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvedex.abook.domain.entity.Book
import com.garvedex.abook.presentation.books.common.BookClickListener
import com.garvedex.abook.presentation.main.R
import com.garvedex.abook.presentation.main.databinding.ListItemUploadedBookBinding

class DownloadedBookHolder(private val binding: ListItemUploadedBookBinding,
                           private val listener: BookClickListener) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Book) {
        with(binding) {
            this.item = item
            clickListener = listener
            // Applies the pending bindings immediately, so a reused row shows this book before it
            // is laid out.
            executePendingBindings()
        }
    }

    companion object {
        fun create(parent: ViewGroup, listener: BookClickListener): DownloadedBookHolder {
            val binding = DataBindingUtil.inflate<ListItemUploadedBookBinding>(LayoutInflater.from(parent.context),
                    R.layout.list_item_uploaded_book, parent, false)
            return DownloadedBookHolder(binding, listener)
        }
    }
}
