/*
 * Declares the playback controls a player exposes: transport commands, speed and metadata, session
 * events, content loading, and direct access to its ExoPlayer instance.
 */
package com.garvedex.abook.presentation.player.common

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat

import com.google.android.exoplayer2.SimpleExoPlayer

interface PlayerControl {

    fun pause()
    fun pauseAndRefresh()
    fun setMetadata(metadata: MediaMetadataCompat?)
    fun setSpeed(speed: Float)
    fun sendSessionEvent(eventName: String, message: Bundle)
    fun sendUpdateTrackState()
    fun sendUpdateTrackChangedEvent()
    fun stop()
    fun play()
    fun skipToPrevious()
    fun skipToNext()
    /**
     * Takes the tracks, book id, track index and time offset together in one call.
     */
    fun updateContent(tracks: List<String>, bookId: Long, trackPosition: Int, timePosition: Long)
    val exoPlayer: SimpleExoPlayer

}
