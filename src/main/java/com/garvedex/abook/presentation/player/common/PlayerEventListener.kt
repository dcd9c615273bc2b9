/*
 * Translates ExoPlayer events into calls on PlayerControl. Track changes push track and state
 * updates, and reaching the end of media while playing advances to the next item. Playback errors
 * become an ERROR session event that carries an optional message.
 */
package com.garvedex.abook.presentation.player.common

import android.content.res.Resources
import android.os.Bundle
import android.util.Log

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.garvedex.abook.player.R
import com.garvedex.abook.presentation.player.common.actions.MediaSessionCustomActions

class PlayerEventListener(private val playerControl: PlayerControl, private val resources: Resources) : Player.EventListener {

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
        // Both updates are sent on every track change, with the track-changed event first.
        playerControl.sendUpdateTrackChangedEvent()
        playerControl.sendUpdateTrackState()
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Only an end reached while playWhenReady is true skips ahead; reaching STATE_ENDED while
        // paused leaves the player on the finished item.
        if (playWhenReady && playbackState == Player.STATE_ENDED)
            playerControl.skipToNext()
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        Log.e("PlayerService", "[ERROR] Type: ${error.type} Message: ${error.message}")
        // Only source errors get a user-facing message; renderer, unexpected and any other type
        // yield null.
        val extraMessage = when (error.type) {
            ExoPlaybackException.TYPE_SOURCE -> resources.getString(R.string.error_loading_data)
            ExoPlaybackException.TYPE_RENDERER -> null
            ExoPlaybackException.TYPE_UNEXPECTED -> null
            else -> null
        }
        val bundle = Bundle()
        // The key is always put, with a null value for non-source errors, so receivers must handle
        // a missing message.
        bundle.putString("arg_error_message", extraMessage)
        playerControl.sendSessionEvent(MediaSessionCustomActions.ERROR.toString(), bundle)
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }
}
