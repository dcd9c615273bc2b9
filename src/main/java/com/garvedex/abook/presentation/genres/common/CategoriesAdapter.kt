/*
 * RecyclerView adapter for genres: updateData diffs the held list against a new one, swaps the
 * contents in place and sends item-level change events, and each row is bound through
 * CategoriesHolder with the shared click listener.
 */
package com.garvedex.abook.presentation.genres.common

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvedex.abook.domain.entity.Genre
import com.garvedex.abook.presentation.genres.GenreClickListener

class CategoriesAdapter(
        var items: ArrayList<Genre>,
        val listener: GenreClickListener
) : RecyclerView.Adapter<CategoriesHolder>() {

    fun updateData(newItems: List<Genre>) {
        // The diff must be computed before items is cleared, because the callbacks read the old
        // list by index.
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            // Rows match by genre id, so a renamed genre keeps its row, while contents are
            // compared with == to decide whether the row is rebound.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    items[oldItemPosition].id == newItems[newItemPosition].id

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                items[oldItemPosition] == newItems[newItemPosition]

            override fun getOldListSize() = items.size
            override fun getNewListSize() = newItems.size
        })
        // The same ArrayList is refilled rather than replaced, so the list passed to the
        // constructor changes too.
        items.apply {
            clear()
            addAll(newItems)
        }
        result.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesHolder {
        return CategoriesHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CategoriesHolder, position: Int) {
        holder.bind(items[position], listener)
    }

}
