/*
 * Shows Book items from BaseAdapter, diffed by BookDiffCallback, followed by one extra trailing
 * row. The view type chosen per position picks which holder is built, and both holders share the
 * same click listener.
 */
package com.garvedex.abook.presentation.books.common

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garvedex.abook.domain.entity.Book
import com.garvedex.abook.presentation.books.common.holder.BookHolder
import com.garvedex.abook.presentation.books.common.holder.DownloadedBookHolder
import com.garvedex.abook.presentation.booksList.common.BookDiffCallback
import com.garvedex.abook.views.collection_view.BaseAdapter

class DownloadedBooksAdapter(private val listener: BookClickListener) :
    BaseAdapter<Book>(BookDiffCallback()) {

    // One extra trailing position, shown with DownloadedBookHolder
    override fun getItemCount(): Int {
        return super.getItemCount() + 1
    }

    override fun getItemViewType(pos: Int): Int {
        // With three books itemCount is 4, so position 3 is EMPTY_PAGE and positions 0 to 2 are
        // DATA_PAGE.
        return if (pos == itemCount - 1) EMPTY_PAGE else DATA_PAGE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            EMPTY_PAGE -> DownloadedBookHolder.create(parent, listener)
            else -> BookHolder.create(parent, listener)
        }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // A null item leaves the holder unbound; if getItem throws, an empty Book() is bound
        // instead.
        when (holder) {
            is BookHolder -> try {
                holder.bind(getItem(pos) ?: return)
            } catch (e: Exception) {
                holder.bind(Book())
            }
            is DownloadedBookHolder -> try {
                holder.bind(getItem(pos) ?: return)
            } catch (e: Exception) {
                holder.bind(Book())
            }
        }
    }

    companion object {
        /**
         * Only EMPTY_PAGE is matched by value; any other type builds a BookHolder.
         */
        const val EMPTY_PAGE = 1
        const val DATA_PAGE = 2
    }
}
