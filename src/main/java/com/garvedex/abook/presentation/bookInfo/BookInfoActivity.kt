/*
 * Shows a book's details and its player, driven by a parcelable book source passed in the
 * launching intent. onCreate inflates the binding and wires the download manager and player
 * adapter to this activity and its lifecycle before calling super, then binds the view model and
 * starts observing it. Each book update is sent into bookChannel from a global coroutine, and when
 * a bookmark exists the info views are swapped for the player. Bundle updates start or stop
 * playback through the media controller, keyed by the book id it stores.
 */
package com.garvedex.abook.presentation.bookInfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.garvedex.abook.domain.entity.Book
import com.garvedex.abook.domain.entity.PlayerBook
import com.garvedex.abook.domain.use_case.interactor.book.player_strategy.BookSourceStrategy
import com.garvedex.abook.presentation.audio_activity.AudioActivity
import com.garvedex.abook.presentation.bookInfo.common.DownloadBookManager
import com.garvedex.abook.presentation.bookInfo.common.PlayerBookAdapter
import com.garvedex.abook.presentation.bookInfo.dialogs.PlayListDialog
import com.garvedex.abook.presentation.main.R
import com.garvedex.abook.presentation.main.isInit
import com.garvedex.abook.presentation.main.databinding.ActivityBookInfoBinding
import com.garvedex.abook.views.player_view.PlayerView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.generic.instance

class BookInfoActivity : AudioActivity() {

    companion object {

        private const val ARG_BOOK_SOURCE = "ARG_BOOK_SOURCE"

        /**
         * The source is stored as a parcelable extra and read back in initViewModel, which throws
         * if the extra is absent.
         */
        fun newIntent(context: Context, source: BookSourceStrategy): Intent {
            return Intent(context, BookInfoActivity::class.java).apply {
                putExtra(ARG_BOOK_SOURCE, source)
            }
        }

        const val SLEEP_TIMER_WORKER = "SLEEP_TIMER_WORKER"

    }

    override fun diModule(): Kodein.Module = BookInfoModule.get(this)

    override val viewModel: BookInfoContract.ViewModel by instance()

    /**
     * Lazy, so it is first built in initDownloadManager during onCreate, and that first access
     * reads viewModel.
     */
    private val downloadManager by lazy {
        DownloadBookManager(viewModel::navigateToSubscription, viewModel.book)
    }

    /**
     * The !! makes construction throw if getExternalFilesDir returns null.
     */
    internal val adapter by lazy {
        PlayerBookAdapter(
            viewModel::onCreateBookmark, viewModel.currentTrack,
            viewModel.currentBook, viewModel.time,
            viewModel.showPlaylistDialog, getExternalFilesDir(null)!!
        )
    }

    internal lateinit var binding: ActivityBookInfoBinding

    /**
     * Unbuffered by default, so each send in onBookUpdated suspends its coroutine until a receiver
     * takes the book.
     */
    internal val bookChannel = Channel<Book>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding, download manager and adapter are set up before super.onCreate, so they
        // exist when the base class runs.
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_book_info)
        initDownloadManager()
        initAdapter()
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        initBinding()
        initViewModel()
        initSimpleObserves()
        initObserves()
        findViewById<AppCompatImageButton>(R.id.btBack).setOnClickListener {
            onBackPressed()
        }
    }

    private fun initViewModel() {
        // Both !! operators throw if the activity was started without the extra, so newIntent is
        // the expected entry point.
        val source = intent.extras!!.getParcelable<BookSourceStrategy>(ARG_BOOK_SOURCE)
        viewModel.setPlayerSource(source!!)
    }

    private fun initObserves() {
        viewModel.bookBundle.observe(this, Observer { onBookBundleUpdated(it) })
        viewModel.book.observe(this, Observer { onBookUpdated(it) })
        viewModel.showPlaylistDialog.observe(this) { showDialog(it) }
    }


    private fun initSimpleObserves() {
        viewModel.currentBook.justObserve(this)
        viewModel.currentTrack.justObserve(this)
        viewModel.isFromBookmark.justObserve(this)
    }

    private fun initBinding() {
        binding.apply {
            viewModel = this@BookInfoActivity.viewModel
            lifecycleOwner = this@BookInfoActivity
            playerView.pvAdapter = this@BookInfoActivity.adapter
            downloadManager = this@BookInfoActivity.downloadManager
        }
    }

    private fun initAdapter() {
        adapter.activity = this
        adapter.downloadManager = downloadManager
        lifecycle.addObserver(adapter)
    }

    private fun initDownloadManager() {
        downloadManager.setActivity(this)
        lifecycle.addObserver(downloadManager)
    }

    private fun showDialog(book: Book?) {

        // A null value from showPlaylistDialog shows nothing, and the previous dialog is dismissed
        // so at most one is open.
        if (book == null) return
        currentDialog?.dismiss()
        currentDialog = PlayListDialog()
            .setBookTitle(book.title)
            .setTracks(book.tracks)
            .setController(mediaController)
            .create(this)
        currentDialog?.show()
    }

    private fun onBookUpdated(playerBook: PlayerBook) {
        if (playerBook.book != null) {
            // send suspends on the rendezvous channel, so it runs in a coroutine rather than on
            // the main thread.
            GlobalScope.launch {
                bookChannel.send(playerBook.book!!)
            }
        }
        // The player replaces the info views only when the update carries both a book and a
        // bookmark.
        if (playerBook.bookmark != null && playerBook.book != null) {
            showPlayer(playerBook.book!!)
        }
    }


    private fun onBookBundleUpdated(bundle: Bundle) {
        val id = mediaController.getLong("book_id")
        val book = viewModel.currentBook.value
        val tracks = book?.tracks
        // Example: stored id 5 and a current book with id 7 and 3 tracks, so 7 is stored and
        // playback starts with the bundle. A later update while the id is still 7 does nothing. An
        // empty track list skips this and falls through to stop below.
        if (book != null && book.id != id && (tracks == null || tracks.isNotEmpty())) {
            isInit = true
            mediaController.updateLong("book_id", book.id)
            mediaController.playFromSearch("", bundle)
        }
        // A null track list passes the check above as well as this one.
        if (book == null || book.tracks.isNullOrEmpty()) {
            mediaController.stop()
        }
    }

    internal fun showPlayer(book: Book) {
        findViewById<AppCompatImageView>(R.id.btPlayBook).visibility = View.INVISIBLE
        findViewById<ConstraintLayout>(R.id.llAdditionalInfo).visibility = View.INVISIBLE
        findViewById<ScrollView>(R.id.svBookDescription).visibility = View.INVISIBLE
        findViewById<PlayerView>(R.id.playerView).visibility = View.VISIBLE
        // Two broadcasts go out in order: first the signal to show the strip, then its title,
        // author and image data.
        applicationContext.sendBroadcast(Intent("arg_show_player_strip"))
        val intent = Intent("arg_player_strip_data")
        intent.putExtra("arg_player_strip_book_title", book.title)
        intent.putExtra("arg_player_strip_book_author", book.author.name)
        intent.putExtra("arg_player_strip_book_image_url", book.imageUrl)
        applicationContext.sendBroadcast(intent)
    }

    override fun syncUI() {
        // The UI sync work runs in the closure on a global coroutine, which is not tied to this
        // activity's lifecycle.
        GlobalScope.launch(block = BookInfoActivitySyncUIClosure(this))
    }

}
