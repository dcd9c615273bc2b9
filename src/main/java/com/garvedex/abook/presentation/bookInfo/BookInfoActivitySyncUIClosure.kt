/*
 * Once a value arrives on the activity's book channel, this suspend function object wires the
 * activity's media controller into its binding, adapter and current-track source on the main
 * thread. It then toasts session error messages, shows the player when the controller reports
 * init, and starts playback for bookmark launches.
 */
package com.garvedex.abook.presentation.bookInfo

import android.widget.Toast
import com.garvedex.abook.presentation.player.common.actions.MediaSessionCustomActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BookInfoActivitySyncUIClosure(
    private val activity: BookInfoActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits for a signal on the activity's channel before wiring the media controller into the UI
        activity.bookChannel.receive()
        // A fresh main-thread scope is used instead of the passed scope, so invoke returns right
        // after launching.
        CoroutineScope(Dispatchers.Main).launch {
            activity.binding.mediaController = activity.mediaController
            activity.adapter.mediaController = activity.mediaController
            activity.viewModel.currentTrack.apply {
                addSource(
                    activity.mediaController.currentIndex,
                    BookInfoActivityCurrentTrackObserver(this, activity)
                )
            }
            activity.mediaController.observeSessionEvent(MediaSessionCustomActions.ERROR.toString(), activity) {
                it?.getString("arg_error_message")?.let { err ->
                    Toast.makeText(activity.applicationContext, err, Toast.LENGTH_SHORT).show()
                }
            }
            activity.mediaController.observeInit(activity) { isInit ->
                if (isInit) {
                    // Requires currentBook to hold a value by init time; the !! throws otherwise.
                    activity.showPlayer(activity.viewModel.currentBook.value!!)
                }
            }
            // A null flag counts as false, so playback starts only on an explicit true.
            if (activity.viewModel.isFromBookmark.value ?: false) {
                activity.mediaController.play()
            }
        }
    }
}
