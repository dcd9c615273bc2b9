/*
 * Shows paged books in BookHolder rows. When tracked, each row also gets its selection state,
 * looked up by book id in the tracker that SelectableFragment sets on this adapter.
 */
package com.garvedex.abook.presentation.booksList.common

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvedex.abook.domain.entity.Book
import com.garvedex.abook.presentation.books.common.BookClickListener
import com.garvedex.abook.presentation.books.common.holder.BookHolder
import com.garvedex.abook.presentation.common.SelectablePagedAdapter

class BooksListAdapter(private val listener: BookClickListener,
                       private val tracked: Boolean = false
) : SelectablePagedAdapter<Book>(BookDiffCallback()) {

    init {
        // With tracking on, stable ids come from getItemId, which uses each book's id.
        setHasStableIds(tracked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BookHolder.create(parent, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (tracked) {
            // Until a tracker is attached, tracked rows stay unbound. A null item, such as a page
            // placeholder, is also skipped.
            tracker?.let {
                getItem(position)?.let { item ->
                    (holder as BookHolder).bind(item, it.isSelected(getItem(position)?.id))
                }
            }
        } else {
            (holder as BookHolder).bind(getItem(position) ?: return)
        }
    }

    override fun getItemId(position: Int): Long {
        return getItem(position)!!.id
    }
}
