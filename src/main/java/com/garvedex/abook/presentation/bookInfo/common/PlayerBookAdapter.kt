/*
 * Connects a player view to a PlayerController and the current book. View callbacks go to the
 * controller, to dialogs or to the download manager, and track and book LiveData is mapped into
 * the duration, title and download-enabled values the view reads. Assigning a non-null
 * mediaController runs updateController, which subscribes to session state events that post
 * progress and time, and then starts observing the current index. activity has to be set before
 * the controller, because updateController casts it to LifecycleOwner. It is cleared at
 * ON_DESTROY.
 */
package com.garvedex.abook.presentation.bookInfo.common

import android.app.Activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.map

import com.garvedex.abook.core.presentation.liveData.SingleLiveManager
import com.garvedex.abook.domain.entity.Book
import com.garvedex.abook.domain.entity.Track
import com.garvedex.abook.presentation.bookInfo.dialogs.BookmarkDialog
import com.garvedex.abook.presentation.bookInfo.dialogs.SleepTimerDialog
import com.garvedex.abook.presentation.player.PlayerController
import com.garvedex.abook.presentation.player.common.actions.MediaSessionCustomActions
import com.garvedex.abook.views.player_view.PlayerViewAdapter

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PlayerBookAdapter(
    private val onCreateBookmark: (bookmarkName: String) -> Unit,
    currentTrack: LiveData<Track>,
    private val currentBook: LiveData<Book>,
    override val time: MutableLiveData<Long>,
    private val showPlaylistDialog: SingleLiveManager<Book>,
    private val rootFile: File
) : PlayerViewAdapter, LifecycleObserver {

    var mediaController: PlayerController? = null
        set(value) {
            field = value
            if (value != null) updateController()
        }

    override val progress: MutableLiveData<Int> = MutableLiveData()
    /**
     * Track time is multiplied by 1000, so a time of 90 gives a duration of 90000.
     */
    override val duration: LiveData<Long> = currentTrack.map { it.time * 1000 }
    /**
     * Recomputed on each currentBook change by checking the book's tracks against rootFile.
     */
    override val downloadEnabled: LiveData<Boolean> = currentBook.map { it.isAllTracksDownloaded(rootFile) }
    override val trackTitle: LiveData<String> = currentTrack.map { it.name }

    var activity: Activity? = null
    var downloadManager: DownloadBookManager? = null

    override fun seekTo(time: Long) {
        mediaController?.seekTo(time)
    }

    override fun onSpeedChanged(speed: Float) {
        mediaController?.updateSpeed(speed)
    }

    override fun onReplayLeftClick() {
        mediaController?.back30Sec()
    }

    override fun onPrevTrackClick() {
        mediaController?.skipToPrevious()
    }

    override fun onPlayPauseClick() {
        mediaController?.playPause()
    }

    override fun onNextTrackClick() {
        mediaController?.skipToNext()
    }

    override fun onReplayRightClick() {
        mediaController?.forward30Sec()
    }

    override fun onPlayListClick() {
        // Requires currentBook to hold a value already; the !! throws if it is still null.
        showPlaylistDialog.call(currentBook.value!!)
    }

    override fun onBookmarkClick() {
        activity?.let {
            BookmarkDialog().create(it, onCreateBookmark).show()
        }
    }

    override fun onTimerClick() {
        activity?.let { SleepTimerDialog().create(it).show() }
    }

    override fun onDownloadClick() {
        downloadManager?.downloadBook()
    }

    private fun updateController() {
        // When the controller is initialized but not playing, it waits 200 ms, plays, and pauses
        // about 50 ms later. Each call is posted to the main thread.
        if (mediaController?.isInit == true && mediaController?.isPlaying == false) {
            GlobalScope.launch {
                delay(200)
                CoroutineScope(Dispatchers.Main).launch {
                    mediaController?.play()
                }
                delay(50)
                CoroutineScope(Dispatchers.Main).launch {
                    mediaController?.pause()
                }
            }
        }
        mediaController?.observeSessionEvent(MediaSessionCustomActions.UPDATE_STATE.toString(), activity as LifecycleOwner) {
            // A null bundle or a missing key yields 0, and the long progress is narrowed to Int.
            progress.postValue(it?.getLong("track_progress")?.toInt() ?: 0)
            time.postValue(it?.getLong("track_time") ?: 0)
        }
        // Skipped when activity is null.
        activity?.let { mediaController?.startObserveCurrentIndex(it) }
    }

    /**
     * Runs when the lifecycle this observer is added to is destroyed, and drops the Activity
     * reference.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActivityDestroyed() {
        activity = null
    }
}
