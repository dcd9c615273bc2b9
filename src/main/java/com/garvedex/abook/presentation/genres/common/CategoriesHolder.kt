/*
 * View holder for one genre row: create inflates list_item_genre through data binding, and bind
 * hands the genre and click listener to that binding.
 */
package com.garvedex.abook.presentation.genres.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvedex.abook.domain.entity.Genre
import com.garvedex.abook.presentation.genres.GenreClickListener
import com.garvedex.abook.presentation.main.R
import com.garvedex.abook.presentation.main.databinding.ListItemGenreBinding

class CategoriesHolder(private val binding: ListItemGenreBinding) :
        RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): CategoriesHolder {
            // The false argument leaves attaching to the RecyclerView, which adds the row itself.
            val binding: ListItemGenreBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_genre,
                    parent,
                    false
            )
            return CategoriesHolder(binding)
        }
    }

    fun bind(item: Genre, listener: GenreClickListener) {
        binding.item = item
        binding.clickListener = listener
        // Applies the bindings now instead of on the next frame, so a recycled row never shows the
        // previous genre when drawn.
        binding.executePendingBindings()
    }
}
