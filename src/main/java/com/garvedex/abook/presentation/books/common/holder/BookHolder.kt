/*
 * Binds a Book to a data-bound list row whose rows the RecyclerView selection library can select.
 * The companion create inflates the row layout and wraps it in a holder. bind then pushes the
 * book, the selected flag and the shared click listener into the binding. getItemDetails reports
 * the holder's position and id to the selection tracker.
 */
package com.garvedex.abook.presentation.books.common.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import com.garvedex.abook.domain.entity.Book
import com.garvedex.abook.presentation.books.common.BookClickListener
import com.garvedex.abook.presentation.main.R
import com.garvedex.abook.presentation.main.databinding.ListItemBookBinding

class BookHolder(private val binding: ListItemBookBinding, private val listener: BookClickListener) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Book, isSelected: Boolean = false) {
        with(binding) {
            this.item = item
            // selectionMode takes the caller's selected state, which is false when the caller
            // passes none.
            selectionMode = isSelected
            clickListener = listener
            try {
                // Applies the bindings now instead of on the next frame, so the row shows this
                // book before it is drawn; any exception is only printed.
                executePendingBindings()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getItemDetails() = object : ItemDetailsLookup.ItemDetails<Long>() {
        override fun getPosition(): Int = adapterPosition
        // The selection key is the holder's itemId, so selection works only if the adapter reports
        // ids for its items.
        override fun getSelectionKey(): Long? = itemId
    }

    companion object {
        fun create(parent: ViewGroup, listener: BookClickListener): BookHolder {
            // attachToRoot is false because the RecyclerView adds the row view itself.
            val binding = DataBindingUtil.inflate<ListItemBookBinding>(LayoutInflater.from(parent.context),
                        R.layout.list_item_book, parent, false)
            return BookHolder(binding, listener)
        }
    }
}
