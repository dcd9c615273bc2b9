/*
 * Shows a list of tracks in a RecyclerView, where each row's holder shares one click listener and
 * is bound to the track at its position.
 */
package com.garvedex.abook.presentation.bookInfo.common

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvedex.abook.domain.entity.Track

/**
 * Reassigning items does not refresh the view by itself.
 */
class BookTracksAdapter(
    var items: List<Track>,
    val listener: TrackClickListener
) : RecyclerView.Adapter<BookTrackHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookTrackHolder {
        return BookTrackHolder.create(parent, listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BookTrackHolder, position: Int) {
        holder.bind(items[position])
    }
}
