/*
 * Shows a book's tracks in a dialog and, when a track is tapped, tells the player controller to
 * switch to it and closes the dialog. Callers chain the three setters in any order and then call
 * create. Create throws IllegalStateException if the tracks, the title or the controller is still
 * unset.
 */
package com.garvedex.abook.presentation.bookInfo.dialogs

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.garvedex.abook.domain.entity.Track
import com.garvedex.abook.presentation.bookInfo.common.BookTracksAdapter
import com.garvedex.abook.presentation.bookInfo.common.TrackClickListener
import com.garvedex.abook.presentation.main.R
import com.garvedex.abook.presentation.player.PlayerController

class PlayListDialog {

    private var tracks: List<Track>? = null
    private var bookTitle: String? = null
    private var mediaController: PlayerController? = null

    fun setTracks(tracks: List<Track>) = apply { this.tracks = tracks }

    fun setBookTitle(title: String) = apply { this.bookTitle = title }

    fun setController(mediaController: PlayerController) = apply { this.mediaController = mediaController }

    fun create(context: Context): AlertDialog {
        // This check runs before anything is inflated, so a missing value fails fast and no dialog
        // is built.
        if (tracks == null || bookTitle == null || mediaController == null) throw IllegalStateException("All data must be set")
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.dialog_book_playlist, null)
        val dialog = AlertDialog
            .Builder(context, R.style.PlaylistAlertDialog)
            .setView(view)
            .setTitle(context.getString(R.string.playlist))
            .create()

        val listener = object : TrackClickListener {
            override fun onClick(track: Track) {
                // The position comes from indexOf on the same list the adapter displays, so a
                // tapped row maps back to its own index. If the list holds equal tracks, the first
                // match's index is used.
                mediaController!!.setCurrentTrack(tracks?.indexOf(track)!!)
                dialog.dismiss()
            }
        }
        // The adapter gets the listener built above, so each row tap goes through the controller
        // update and the dismiss.
        val adapter = BookTracksAdapter(tracks!!, listener)

        val recycler = view.findViewById<RecyclerView>(R.id.rvTracks)
        recycler.adapter = adapter
        return dialog
    }


}
