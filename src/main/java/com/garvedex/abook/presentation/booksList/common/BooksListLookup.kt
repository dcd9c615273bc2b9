/*
 * Finds the book row under a touch event and returns its selection details, so the selection
 * library knows which item a gesture targets.
 */
package com.garvedex.abook.presentation.booksList.common

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import com.garvedex.abook.presentation.books.common.holder.BookHolder

class BooksListLookup(private val recyclerView: RecyclerView) : ItemDetailsLookup<Long>() {

    override fun getItemDetails(event: MotionEvent): ItemDetails<Long>? {
        val view = recyclerView.findChildViewUnder(event.x, event.y)
        if (view != null) {
            val holder = recyclerView.getChildViewHolder(view) as BookHolder
            return holder.getItemDetails()
        }
        // A touch on empty space returns null, meaning no item is under it.
        return null
    }

}
