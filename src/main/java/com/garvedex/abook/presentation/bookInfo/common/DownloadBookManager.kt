/*
 * Downloads a book's missing audio tracks and, once every track is on disk, records the book
 * through the book gateway. downloadBook first checks the subscription. It then takes the book
 * from the LiveData and the activity from setActivity. Next it launches a coroutine with a closure
 * over this manager and the book, and a second coroutine that sends one Download per missing track
 * into channel. The outcome of each track comes back through onTrackResult.
 */
package com.garvedex.abook.presentation.bookInfo.common

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import com.downloader.DownloadRequest
import com.downloader.PRDownloader
import com.garvedex.abook.domain.entity.Book
import com.garvedex.abook.domain.entity.PlayerBook
import com.garvedex.abook.domain.use_case.gateway.IBookGateway
import com.store.billing.BillingStandIn
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import java.io.File

class DownloadBookManager(
    private val navigateToSubscription: () -> Unit,
    private val book: LiveData<PlayerBook>
) : LifecycleObserver {

    class Download(val request: DownloadRequest)

    private var activity: Activity? = null
    /**
     * Set only in downloadBook, after its early returns. onTrackResult and onAllTracksDownloaded
     * read these, so neither may run before a download has started.
     */
    private lateinit var root: File
    private lateinit var gateway: IBookGateway
    private lateinit var downloadingBook: Book

    var countUploadedTracks = 0
    var currentIndex = 0
    /**
     * Rendezvous channels: each send suspends until a receiver takes the element.
     */
    val channel = Channel<Download>()
    val results = Channel<Boolean>()

    private var downloading = false

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    // Downloads the book's missing tracks into <external files>/abook/<title>/ (where Book looks for them)
    fun downloadBook() {
        if (!BillingStandIn.isSubscriptionPaid()) {
            navigateToSubscription()
            return
        }
        val book = book.value?.book ?: return
        val activity = activity ?: return
        if (downloading) return
        root = activity.getExternalFilesDir(null)!!
        gateway = (activity.application as KodeinAware).direct.instance()
        downloadingBook = book
        val bookFolder = File(root, "abook/${book.title}")
        // Example: a book with 5 tracks, 2 of them already on disk, gives 3 missing and
        // countUploadedTracks = 2.
        val missing = book.tracks.filter { !File(bookFolder, "${it.name}.mp3").exists() }
        countUploadedTracks = book.tracks.size - missing.size
        if (missing.isEmpty()) {
            onAllTracksDownloaded()
            return
        }
        downloading = true
        GlobalScope.launch(block = DownloadBookManagerDownloadBookClosure(this, book))
        GlobalScope.launch {
            missing.forEach {
                channel.send(Download(PRDownloader.download(it.url, bookFolder.absolutePath, "${it.name}.mp3").build()))
            }
        }
    }

    internal fun onTrackResult(success: Boolean) {
        // Sent from a coroutine because the send suspends until it is received, and this callback
        // cannot suspend.
        GlobalScope.launch { results.send(success) }
        if (currentIndex == downloadingBook.tracks.size - 1) {
            downloading = false
            onAllTracksDownloaded()
        }
    }

    private fun onAllTracksDownloaded() {
        if (downloadingBook.isAllTracksDownloaded(root)) {
            // The id is copied first so that the coroutine never reads downloadingBook, which a
            // later download replaces.
            val bookId = downloadingBook.id
            GlobalScope.launch { gateway.addToDownloaded(bookId) }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActivityDestroyed() {
        activity = null
    }
}
