/*
 * Gives a screen a LiveData view of a media session, and turns its calls into transport controls
 * and custom actions on that session. The constructor attaches a MediaControllerCompat to the
 * activity and registers a callback built from this controller. The session state lands in the
 * internal LiveData fields, and screens subscribe through the observe methods. Custom actions are
 * sent by their PlayerCustomActions name, with their values in a Bundle under keys that the
 * session callback reads back. clear undoes the callback registration made in init.
 */
package com.garvedex.abook.presentation.player

import android.app.Activity
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garvedex.abook.presentation.player.common.actions.MediaSessionCustomActions
import com.garvedex.abook.presentation.player.common.actions.PlayerCustomActions
import com.garvedex.abook.presentation.player.common.livedata.SingleLiveManager

class PlayerController(
    activity: Activity,
    sessionToken: MediaSessionCompat.Token
) {
    /**
     * Declared before playing and metadata because their initializers read this controller, and
     * property initializers run top to bottom.
     */
    private val mediaController: MediaControllerCompat = MediaControllerCompat(activity, sessionToken)

    /**
     * postValue delivers the starting state on the main thread later, not at once.
     */
    internal val playing = MutableLiveData<Boolean>().apply { postValue(isPlaying) }
    internal val stopped = SingleLiveManager<Boolean>()

    internal val metadata = MutableLiveData<MediaMetadataCompat>().apply { postValue(mediaController.metadata) }

    /**
     * Holds one manager per session event name, filled by observeSessionEvent.
     */
    internal val events = HashMap<String, SingleLiveManager<Bundle?>>()

    private val callback = ControllerCallback(this)

    val currentIndex = MutableLiveData<Int>().apply { postValue(0) }

    /**
     * Set with value so it is false at once, not after a posted update; it goes true in play and
     * false in stop.
     */
    private var init = MutableLiveData<Boolean>().apply {
        value = false
    }

    init {
        MediaControllerCompat.setMediaController(activity, mediaController)
        mediaController.registerCallback(callback)
    }

    val isPlaying: Boolean
        get() {
            val playbackState = mediaController.playbackState
            return (playbackState?.state == PlaybackStateCompat.STATE_PLAYING)
        }

    val playingLive: LiveData<Boolean>
        get() = playing

    fun observePlaying(owner: LifecycleOwner, observer: (Boolean) -> Unit) {
        playing.observe(owner, { observer(it) })
    }

    fun observeStopped(owner: LifecycleOwner, observer: (Boolean) -> Unit) {
        stopped.observe(owner, observer)
    }


    fun observeMetadata(owner: LifecycleOwner, observer: (MediaMetadataCompat) -> Unit) {
        metadata.observe(owner, { observer(it) })
    }

    /**
     * A second call with the same event name replaces the manager stored for it.
     */
    fun observeSessionEvent(event: String, owner: LifecycleOwner, observer: (Bundle?) -> Unit) {
        val eventManager = SingleLiveManager<Bundle?>()
        eventManager.observe(owner, observer)
        events[event] = eventManager
    }

    fun observeInit(owner: LifecycleOwner, observer: (Boolean) -> Unit) {
        init.observe(owner, { observer(it) })
    }

    val isInit: Boolean
        get() = init.value == true

    val initLive: LiveData<Boolean>
        get() = init

    fun pause() {
        mediaController.transportControls.pause()
    }

    fun play() {
        // Both flags are posted before the play command reaches the session.
        init.postValue(true)
        stopped.call(false)
        mediaController.transportControls.play()
    }

    fun playPause() {
        // A null playback state counts as not playing, so the call plays.
        if (isPlaying) pause() else play()
    }

    fun stop() {
        stopped.call(true)
        init.postValue(false)
        mediaController.transportControls.stop()
    }

    fun seekTo(time: Long) {
        mediaController.transportControls.seekTo(time)
    }

    fun back30Sec() {
        // The session decodes the action with PlayerCustomActions.valueOf, so this string must
        // equal the constant's name.
        mediaController.transportControls.sendCustomAction(PlayerCustomActions.BACK_30_SECONDS.toString(), Bundle())
    }

    fun forward30Sec() {
        mediaController.transportControls.sendCustomAction(PlayerCustomActions.FORWARD_30_SECONDS.toString(), Bundle())
    }

    fun skipToPrevious() {
        mediaController.transportControls.skipToPrevious()
    }

    fun skipToNext() {
        mediaController.transportControls.skipToNext()
    }

    /**
     * Only a local key-value store; nothing in it is sent to the session.
     */
    private val longs = HashMap<String, Long>()

    fun getLong(key: String): Long? {
        return longs[key]
    }

    fun updateLong(key: String, value: Long) {
        longs[key] = value
    }


    fun playFromSearch(query: String, extras: Bundle) {
        mediaController.transportControls.playFromSearch(query, extras)
    }

    fun clear() {
        // Removes the callback registered in init; the controller stays set on the activity.
        mediaController.unregisterCallback(callback)
    }

    fun setCurrentTrack(index: Int) {
        mediaController.transportControls.sendCustomAction(PlayerCustomActions.SET_CUR_TRACK.toString(), Bundle().apply {
            // The key must match the "track_index" read in MediaSessionCallback's SET_CUR_TRACK
            // branch.
            putInt("track_index", index)
        })
    }

    fun updateSpeed(speed: Float) {
        mediaController.transportControls.sendCustomAction(PlayerCustomActions.SET_SPEED.toString(), Bundle().apply {
            // Read back as "key_speed"; when no extras arrive, the session falls back to 1f.
            putFloat("key_speed", speed)
        })
    }


    fun startObserveCurrentIndex(activity: Activity) {
        // The cast throws ClassCastException if the activity is not a LifecycleOwner.
        observeSessionEvent(MediaSessionCustomActions.TRACK_CHANGED.toString(), activity as LifecycleOwner) { extras ->
            val idx = extras?.getInt("current_url") ?: -1
            // -1 marks missing extras. For example, current_url=3 posts 3. A bundle without the
            // key gives getInt's default 0, so index 0 is posted.
            if (idx != -1) {
                try {
                    currentIndex.postValue(idx)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
