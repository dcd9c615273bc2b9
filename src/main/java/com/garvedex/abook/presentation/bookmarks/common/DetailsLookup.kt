/*
 * A selection-library lookup that maps a touch event to the row under it, reporting that row's
 * adapter position and its item id as the selection key.
 */
package com.garvedex.abook.presentation.bookmarks.common

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

class DetailsLookup(private val recyclerView: RecyclerView) : ItemDetailsLookup<Long>() {
    override fun getItemDetails(event: MotionEvent): ItemDetails<Long>? {
        val view = recyclerView.findChildViewUnder(event.x, event.y)
        if (view != null) {
            val holder = recyclerView.getChildViewHolder(view)
            return getItemDetails(holder)
        }
        // When no row is under the touch point this returns null, so the event is not handled as
        // an item gesture.
        return null
    }

    private fun getItemDetails(holder: RecyclerView.ViewHolder) =
        object : ItemDetails<Long>() {
            override fun getPosition() = holder.adapterPosition

            override fun getSelectionKey(): Long? = holder.itemId
        }

}
