/*
 * Wraps one track row: create inflates its binding, and bind puts a Track and the shared click
 * listener into the layout's variables and applies them at once.
 */
package com.garvedex.abook.presentation.bookInfo.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvedex.abook.domain.entity.Track
import com.garvedex.abook.presentation.main.R
import com.garvedex.abook.presentation.main.databinding.ListItemTrackBinding

class BookTrackHolder(private val binding: ListItemTrackBinding, private val listener: TrackClickListener) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Track) {
        binding.item = item
        binding.clickListener = listener
        // Runs pending bindings now instead of on the next frame, so a recycled row never briefly
        // shows its previous track.
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup, listener: TrackClickListener): BookTrackHolder {
            // attachToParent is false because RecyclerView attaches the row itself.
            val binding =
                DataBindingUtil.inflate<ListItemTrackBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_track,
                    parent,
                    false
                )
            return BookTrackHolder(binding, listener)
        }
    }
}
