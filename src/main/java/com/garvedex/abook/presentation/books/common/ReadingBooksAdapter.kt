/*
 * Lists Book items through BaseAdapter, diffed by BookDiffCallback, with a single row type: every
 * position gets a ReadableBookHolder wired to the listener.
 */
package com.garvedex.abook.presentation.books.common

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garvedex.abook.domain.entity.Book
import com.garvedex.abook.presentation.books.common.holder.ReadableBookHolder
import com.garvedex.abook.presentation.booksList.common.BookDiffCallback
import com.garvedex.abook.views.collection_view.BaseAdapter

class ReadingBooksAdapter(private val listener: BookClickListener) :
    BaseAdapter<Book>(BookDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ReadableBookHolder.create(parent, listener)

    /**
     * The cast holds because only ReadableBookHolder is ever created here; a null item skips
     * binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        (holder as ReadableBookHolder).bind(getItem(pos) ?: return)
    }
}
