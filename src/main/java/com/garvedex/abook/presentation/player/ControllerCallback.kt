/*
 * Relays media session callbacks into the PlayerController: playback state becomes a playing flag,
 * metadata is forwarded, and session events call the handler registered under their name.
 */
package com.garvedex.abook.presentation.player

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat

class ControllerCallback(private val controller: PlayerController) : MediaControllerCompat.Callback() {

    override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
        // postValue accepts calls off the main thread. Any state other than STATE_PLAYING,
        // including null, posts false.
        controller.playing.postValue(state?.state == PlaybackStateCompat.STATE_PLAYING)
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
        controller.metadata.postValue(metadata)
    }

    override fun onSessionEvent(event: String?, extras: Bundle?) {
        // An event with no registered handler is ignored.
        controller.events[event]?.call(extras)
    }
}
