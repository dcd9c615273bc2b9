/*
 * Turns media session commands into PlayerControl calls and direct ExoPlayer operations. onPlay
 * starts a Handler loop that calls sendUpdateTrackState every
 * PlayerService.PROGRESS_UPDATE_INTERVAL, and onPause and onStop remove it. Custom actions arrive
 * as PlayerCustomActions names, with their values in a Bundle. onPlayFromSearch loads a book in
 * three steps: new content, then a seek, then metadata.
 */
package com.garvedex.abook.presentation.player.common

import android.os.Bundle
import android.os.Handler
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat

import com.google.android.exoplayer2.PlaybackParameters
import com.garvedex.abook.presentation.player.PlayerService
import com.garvedex.abook.presentation.player.rewind
import com.garvedex.abook.presentation.player.common.actions.PlayerCustomActions

class MediaSessionCallback(private val playerControl: PlayerControl) : MediaSessionCompat.Callback() {

    /**
     * The no-argument Handler uses the looper of the thread that builds this callback, so the
     * progress task runs on that thread.
     */
    private val timerHandler = Handler()

    // Reports the track state every second while playback runs
    private val updateProgressAction = object : Runnable {
        override fun run() {
            playerControl.sendUpdateTrackState()
            // Reposts itself, so it keeps running until removeCallbacks drops it.
            timerHandler.postDelayed(this, PlayerService.PROGRESS_UPDATE_INTERVAL)
        }
    }

    override fun onPlay() {
        super.onPlay()
        playerControl.play()
        // A zero delay sends the first report at once, and later ones follow at each interval.
        timerHandler.postDelayed(updateProgressAction, 0)
    }

    override fun onPause() {
        super.onPause()
        playerControl.pauseAndRefresh()
        // removeCallbacks drops every pending post of this runnable.
        timerHandler.removeCallbacks(updateProgressAction)
    }

    override fun onStop() {
        super.onStop()
        playerControl.stop()
        timerHandler.removeCallbacks(updateProgressAction)
    }

    override fun onSkipToNext() {
        super.onSkipToNext()
        playerControl.apply {
            skipToNext()
            sendUpdateTrackState()
        }
    }

    override fun onSkipToPrevious() {
        super.onSkipToPrevious()
        playerControl.apply {
            skipToPrevious()
            sendUpdateTrackState()
        }

    }

    override fun onSeekTo(pos: Long) {
        super.onSeekTo(pos)
        // Seeks within the current track only.
        playerControl.exoPlayer.seekTo(pos)
    }

    override fun onSetPlaybackSpeed(speed: Float) {
        super.onSetPlaybackSpeed(speed)
        val parameters = PlaybackParameters(speed)
        // Goes straight to ExoPlayer, while the SET_SPEED action goes through
        // playerControl.setSpeed.
        playerControl.exoPlayer.setPlaybackParameters(parameters)
    }

    override fun onCustomAction(action: String?, extras: Bundle?) {
        super.onCustomAction(action, extras)
        // The action must be the exact constant name that PlayerController sends.
        when (PlayerCustomActions.valueOf(action ?: "")) {
            PlayerCustomActions.BACK_30_SECONDS -> playerControl.apply {
                // The sign of the step sets the direction: negative moves back and positive moves
                // forward.
                exoPlayer.rewind(-PlayerService.REWIND_STEP)
                sendUpdateTrackState()
            }
            PlayerCustomActions.FORWARD_30_SECONDS -> playerControl.apply {
                exoPlayer.rewind(PlayerService.REWIND_STEP)
                sendUpdateTrackState()
            }
            PlayerCustomActions.SET_CUR_TRACK -> {
                // With no extras the track is 1. A bundle without the key gives 0. The track then
                // starts from position 0.
                val track = extras?.getInt("track_index") ?: 1

                playerControl.exoPlayer.seekTo(track, 0)
            }
            PlayerCustomActions.SET_SPEED -> {
                // Missing extras mean normal speed, 1f.
                val speed = extras?.getFloat("key_speed") ?: 1f
                playerControl.setSpeed(speed)
            }
            else -> {
            }
        }
    }

    override fun onPlayFromSearch(query: String?, extras: Bundle?) {
        super.onPlayFromSearch(query, extras)
        if (extras != null) {
            // Content is loaded first so the seek uses the new track list, and metadata comes
            // last. With null extras nothing happens.
            updatePlayerContent(extras)
            seekToPosition(extras)
            setMetadata(extras)
        }
    }

    private fun setMetadata(extras: Bundle) {
        // -1 stands for a missing book id, both here and in updatePlayerContent.
        val bookId = extras.getLong("book_id", -1L)
        val metadata = MediaMetadataCompat.Builder()
            .putLong("book_id", bookId)
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, extras.getString("title"))
            .putString(
                MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI,
                extras.getString("image_url")
            )
            .build()
        playerControl.setMetadata(metadata)
    }

    private fun seekToPosition(extras: Bundle) {
        val track = extras.getInt("track_index")
        // The position comes from "track_position", not the "track_time" key that
        // updatePlayerContent passes to updateContent.
        val trackTime = extras.getLong("track_position")
        playerControl.exoPlayer.seekTo(track, trackTime)
    }

    private fun updatePlayerContent(extras: Bundle) {
        // The extras must carry a "tracks" string list; if it is missing, !! throws
        // NullPointerException.
        val tracks = extras.getStringArrayList("tracks")!!
        val bookId = extras.getLong("book_id", -1L)
        val curTrack = extras.getInt("track_index", 0)
        val position = extras.getLong("track_time", 0)
        playerControl.updateContent(tracks, bookId, curTrack, position)
    }

}
