/*
 * Inflates the playback controls (replay left, previous, play/pause, next, replay right) and gives
 * one setter per button click, plus setPlaying for the play/pause icon. Buttons are looked up by
 * id on each call, after init has inflated them.
 */
package com.garvedex.abook.views.player_view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.LinearLayout

class PlayerButtons @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        inflate(context, R.layout.view_player_buttons, this)
    }

    /**
     * true shows the pause icon because a tap would then pause, and false shows the play icon.
     * Only the icon changes, and the click listener stays as it was.
     */
    fun setPlaying(playing: Boolean) = findViewById<ImageButton>(R.id.btPlayPause).setImageResource(
        if (playing) R.drawable.ic_pause_circle_filled_black_24dp else R.drawable.ic_play_circle_filled_black_24dp
    )

    fun setReplayLeftClickListener(listener: OnClickListener) = findViewById<ImageButton>(R.id.btReplayLeft).setOnClickListener(listener)

    fun setPrevTrackClickListener(listener: OnClickListener) = findViewById<ImageButton>(R.id.btPrevTrack).setOnClickListener(listener)

    fun setPlayPauseClickListener(listener: OnClickListener) = findViewById<ImageButton>(R.id.btPlayPause).setOnClickListener(listener)

    fun setNextTrackClickListener(listener: OnClickListener) = findViewById<ImageButton>(R.id.btNextTrack).setOnClickListener(listener)

    fun setReplayRightClickListener(listener: OnClickListener) = findViewById<ImageButton>(R.id.btReplayRight).setOnClickListener(listener)
}
