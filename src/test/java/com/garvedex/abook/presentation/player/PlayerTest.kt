/*
 * Drives the book screen and PlayerService under Robolectric, checking playback through the media
 * session, the media notification, calls and audio focus, player controls and bookmarks. Before
 * each test the service is bound and the run waits until the book gateway's rating list holds at
 * least 30 books. A test then opens BookInfoActivity through PlayerServiceBinding.startBookScreen
 * and steps the main looper with waitFor until the player, the session or the view model reaches
 * the state it checks. The player is read through the current service controller on every access,
 * so a service bound again inside a test moves it too. reopen adds a position listener before the
 * screen opens again, and it fills seeks, which the later checks search.
 */
package com.garvedex.abook.presentation.player

import android.app.Activity
import android.app.Notification
import android.content.DialogInterface
import android.media.AudioManager
import android.os.Looper
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garvedex.abook.App
import com.garvedex.abook.domain.use_case.gateway.IBookGateway
import com.garvedex.abook.domain.use_case.gateway.IBookmarkGateway
import com.garvedex.abook.domain.use_case.interactor.book.player_strategy.BookSourceStrategy
import com.garvedex.abook.domain.use_case.interactor.book.player_strategy.BookWithBookmarkStrategy
import com.garvedex.abook.domain.use_case.interactor.book.player_strategy.OnlyBookStrategy
import com.garvedex.abook.presentation.bookInfo.BookInfoActivity
import com.garvedex.abook.presentation.books.common.setTime
import com.garvedex.abook.presentation.main.MainActivity
import com.garvedex.abook.presentation.main.R
import com.garvedex.abook.source.storage.local.repository.LocalDatabase
import com.garvedex.abook.views.collection_view.CollectionView
import com.garvedex.abook.views.swipe_picker.SwipePicker
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

// Playing and saving a bookmark: the book screen, PlayerService through the media session, the bookmark dialog
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PlayerTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    private lateinit var service: ServiceController<PlayerService>
    /**
     * A getter, not a stored value: it reads exoPlayer from whichever controller service holds at
     * that moment, so it still follows the service bound again at the end of the calls test.
     */
    private val player get() = service.get().exoPlayer
    /**
     * The %d takes the track number, so format(2) gives the second track's URL, which is compared
     * with the player's media items and with a bookmark's trackUrl.
     */
    private val track = "http://localhost:8765/audio/part%d.mp3"

    @Before
    fun bindServiceWithBooksInDatabase() {
        // The service is bound before any screen opens, and open and the tests read the player
        // from it.
        service = PlayerServiceBinding.bind(app)
        // Blocks until getRating holds 30 or more books, and await keeps the LiveData observed
        // while it waits.
        app.kodein.direct.instance<IBookGateway>().getRating().await { it.size >= 30 }
    }

    @After
    fun release() {
        // Destroys whichever controller service holds when the test ends, including the one bound
        // again in the calls test.
        service.destroy()
    }

    // step: how far the fake clock (player position, session timer) moves per turn
    private fun waitFor(step: Long = 50, done: () -> Boolean) {
        // Gives up after 20 s of wall time, so the assert below fails the test instead of letting
        // it hang.
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            // Each turn moves the main looper's clock by step ms so that posted and delayed tasks
            // run, then sleeps 10 ms of real time so work on other threads can post its results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            Thread.sleep(10)
        }
        // Checked once more, so a condition that became true on the last turn passes and a timeout
        // fails.
        assertTrue(done())
    }

    private fun <T> LiveData<T>.await(done: (T) -> Boolean): T {
        // A LiveData only updates while it has an active observer; this empty one keeps it live
        // and is never removed.
        observeForever { }
        waitFor { value?.let(done) == true }
        // Cannot be null here, because waitFor returns only after done accepted a non-null value.
        return value!!
    }

    private fun open(source: BookSourceStrategy): BookInfoActivity {
        val intent = BookInfoActivity.newIntent(app, source)
        // Returns the activity only once the player is in STATE_READY, so the book's tracks are
        // loaded.
        return PlayerServiceBinding.startBookScreen(intent).get()
            .also { waitFor { player.playbackState == Player.STATE_READY } }
    }

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * Reads the state the media session reports through the activity's controller, rather than the
     * ExoPlayer's own state.
     */
    private fun Activity.state() = MediaControllerCompat.getMediaController(this).playbackState.state

    @Test
    fun bookTappedOnHomeOpensBookScreenWithServerDetails() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The collection view's second child is its RecyclerView of books; tapping the first book
        // asks for the book screen.
        val popular = main.findViewById<CollectionView>(R.id.cvPopularBooks).getChildAt(1) as RecyclerView
        waitFor { popular.childCount > 0 }
        popular.getChildAt(0).performClick()

        // Robolectric records the started intent instead of launching it, so the screen is started
        // by hand with that intent.
        val intent = shadowOf(main).nextStartedActivity
        val book = PlayerServiceBinding.startBookScreen(intent).get()
        waitFor { book.findViewById<TextView>(R.id.tvBookTitle).text.isNotEmpty() }
        assertEquals("War and Peace", book.findViewById<TextView>(R.id.tvBookTitle).text)
        assertEquals("Leo Tolstoy", book.findViewById<TextView>(R.id.tvBookAuthor).text)
        // total time is in seconds: 1 + 2 + 1 from the server; hours and minutes split the same way
        waitFor { book.findViewById<TextView>(R.id.tvBookTotalTimes).text == "00:00:04" }
        // setTime takes seconds: 3725 is 3600 + 120 + 5, that is 1 h, 2 min and 5 s, shown as
        // 01:02:05.
        assertEquals("01:02:05", TextView(app).apply { setTime(3725) }.text)
    }

    @Test
    fun playStreamsTheTracksAndPauseSavesProgressOfReadingBook() {
        // Kept as a controller so that the screen's lifecycle can be run to its end later in the
        // test.
        val controller = PlayerServiceBinding.startBookScreen(BookInfoActivity.newIntent(app, OnlyBookStrategy(1)))
        val book = controller.get()
        waitFor { player.playbackState == Player.STATE_READY }
        // The player holds one media item per track, in order, and each item carries that part's
        // URL.
        assertEquals((1..3).map { track.format(it) },
            (0 until player.mediaItemCount).map { player.getMediaItemAt(it).playbackProperties!!.uri.toString() })

        // Next is pressed before play, so playback starts on the second track, index 1.
        book.click(R.id.btNextTrack)
        book.click(R.id.btnPlayBook)
        // Waits on the session state and on the ExoPlayer together, so the reported state and the
        // real position agree.
        waitFor { book.state() == PlaybackStateCompat.STATE_PLAYING && player.currentWindowIndex == 1 && player.currentPosition > 0 }
        // Play also starts PlayerService as a started service, not only a bound one.
        assertEquals(PlayerService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // the server's books have no cover: the media notification goes without it
        waitFor { shadowOf(service.get()).lastForegroundNotification != null }

        val bar = book.findViewById<SeekBar>(R.id.sbProgress)
        // Setting progress does not end a drag, so onStopTrackingTouch is called on the shadow's
        // listener to make the screen seek: 75 on the 2 s second track puts the position at 1.5 s.
        bar.progress = 75
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        book.click(R.id.btPlayPause)
        waitFor { book.state() == PlaybackStateCompat.STATE_PAUSED }
        // playWhenReady being false shows that the pause reached the ExoPlayer, not only the
        // session state.
        assertFalse(player.playWhenReady)
        // paused 1.5 s into the second of tracks of 1, 2 and 1 s: the first one and 1 s of the second are half of the book
        app.kodein.direct.instance<IBookGateway>().getReading()
            .await { books -> books.any { it.id == 1L && it.readingProgress == 50f } }
        // Runs the screen's lifecycle through pause, stop and destroy, as when the user leaves it.
        controller.pause().stop().destroy()
        // the closed screen's player view no longer watches the book's values
        assertFalse(book.adapter.duration.hasObservers())

        // Opening the book again must restore the saved place, a jump to track index 1 at 1000 ms,
        // which matches the 50 % progress stored for book 1.
        reopen(OnlyBookStrategy(1))
        waitFor { (1 to 1000L) in seeks }
    }

    @Test
    fun playingABookWithACoverPostsTheMediaNotificationWithItsTitle() {
        // with a cover, the notification waits for it (NotificationBuilder); the server's books have none
        val dao = app.kodein.direct.instance<LocalDatabase>().bookDao()
        // Gives book 1 in the local database an inline image as its cover before the screen opens,
        // so the path that waits for a cover runs.
        val cover = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="
        runBlocking { dao.update(dao.getById(1).bookEntity.apply { imageUrl = cover }) }
        val book = open(OnlyBookStrategy(1))

        book.click(R.id.btnPlayBook)
        // The notification appears once the service goes to the foreground, which can only happen
        // after the cover is loaded.
        waitFor { shadowOf(service.get()).lastForegroundNotification != null }
        val notification = shadowOf(service.get()).lastForegroundNotification
        assertEquals("War and Peace", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }

    @Test
    fun callsAndAnotherAppsAudioFocusPauseThePlayerAndTheEndedServiceHearsNoCalls() {
        // The shadow TelephonyManager passes each call state to the app's listener: a ringing call
        // must pause, and idle must resume.
        val book = open(OnlyBookStrategy(1))
        book.click(R.id.btnPlayBook)
        waitFor { player.playWhenReady }
        val phone = shadowOf(app.getSystemService(TelephonyManager::class.java))
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING)
        waitFor { !player.playWhenReady }
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE)
        waitFor { player.playWhenReady }

        // another app takes the focus for good: play asks for it again
        val audio = shadowOf(app.getSystemService(AudioManager::class.java))
        // The listener of the last focus request is called directly, with a permanent loss.
        val focus = audio.lastAudioFocusRequest
        focus.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
        waitFor { !player.playWhenReady }
        book.click(R.id.btPlayPause)
        waitFor { player.playWhenReady }
        // A different request object shows that play asked for focus again instead of reusing the
        // one that was lost.
        assertNotSame(focus, audio.lastAudioFocusRequest)

        // After the service is destroyed, a ringing call no longer reaches the player, so
        // playWhenReady stays true when asserted right away.
        service.destroy()
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING)
        assertTrue(player.playWhenReady)
        // Binds a fresh service so the After method has a live controller to destroy.
        service = PlayerServiceBinding.bind(app)
    }

    @Test
    fun playerControlsReachTheSession() {
        val book = open(OnlyBookStrategy(1))

        // Prev is pressed first on the first track, and the wait for index 1 then shows that next
        // still works after it.
        book.click(R.id.btPrevTrack)
        book.click(R.id.btNextTrack)
        waitFor { player.currentWindowIndex == 1 }
        book.click(R.id.btPrevTrack)
        waitFor { player.currentWindowIndex == 0 }

        val bar = book.findViewById<SeekBar>(R.id.sbProgress)
        // On the 1 s first track, 50 on the bar means 500 ms.
        bar.progress = 50
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        waitFor { player.currentPosition == 500L }
        // The left replay jump from 500 ms lands at 0, so it does not go back into an earlier
        // track.
        book.click(R.id.btReplayLeft)
        waitFor { player.currentPosition == 0L }
        book.click(R.id.btReplayRight)
        // Accepts a forward move either inside the track or onto the next one, because the right
        // jump can run past the 1 s track's end.
        waitFor { player.currentPosition > 0L || player.currentWindowIndex > 0 }

        // Calls the picker's listener directly with the picked speed, as a finished swipe does,
        // and the speed must reach the player's playback parameters.
        book.findViewById<SwipePicker>(R.id.speedPicker).spPickListener!!.onPick(1.3f)
        waitFor { player.playbackParameters.speed == 1.3f }

        book.click(R.id.btPlayList)
        // The playlist dialog is shown through the looper, so the test waits for it before reading
        // its list.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val tracks = dialog.findViewById<RecyclerView>(R.id.rvTracks)
        waitFor { tracks.childCount == 3 }
        // Tapping the third of the three track rows must play index 2 and close the dialog.
        tracks.getChildAt(2).performClick()
        waitFor { player.currentWindowIndex == 2 }
        assertFalse(dialog.isShowing)
    }

    @Test
    fun bookmarkDialogSavesTheBookmarkThatReopensTheBookAtItsPlace() {
        val controller = PlayerServiceBinding.startBookScreen(BookInfoActivity.newIntent(app, OnlyBookStrategy(1)))
        val book = controller.get()
        waitFor { player.playbackState == Player.STATE_READY }
        book.click(R.id.btNextTrack)
        book.click(R.id.btnPlayBook)
        // Waits until the view model's time is at least 500 ms into the second track, so the
        // bookmark gets a place that is not zero.
        waitFor { (book.viewModel.time.value ?: 0) >= 500 && book.viewModel.currentTrack.value?.url == track.format(2) }
        book.click(R.id.btPlayPause)

        book.click(R.id.btBookmark)
        // The bookmark button shows an AlertDialog, and its positive button saves the text typed
        // into it.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.etBookmarkText)!!.setText("here")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val bookmark = app.kodein.direct.instance<IBookmarkGateway>().getBookmarks()
            .await { marks -> marks.any { it.text == "here" } }.first { it.text == "here" }
        // The bookmark keeps the track and the view model's time as they stood when the pause was
        // pressed.
        assertEquals(track.format(2), bookmark.trackUrl)
        assertEquals(book.viewModel.time.value, bookmark.time)
        controller.pause().stop().destroy()

        // Opening with the bookmark's strategy must jump to its time on track index 1 and start
        // playing.
        val reopened = reopen(BookWithBookmarkStrategy(1, bookmark.id))
        waitFor { (1 to bookmark.time) in seeks && player.playWhenReady }
        // the speed picker's own scroll to its default (half a second after the screen opens) keeps 1.0x
        val list = reopened.findViewById<SwipePicker>(R.id.speedPicker).findViewById<RecyclerView>(R.id.list)
        // Waits until the picker's list has scrolled and come to rest, then lets half a second
        // pass in both real time and looper time, so the picker's delayed scroll to its default
        // has run.
        waitFor { list.computeHorizontalScrollOffset() > 0 && list.scrollState == RecyclerView.SCROLL_STATE_IDLE }
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(1f, player.playbackParameters.speed)
        // a swipe to the end of the picker brings its last speed to the centre
        list.smoothScrollBy(1000, 0)
        // smoothScrollBy only moves as waitFor steps the looper, and the speed changes when the
        // scroll ends with the last speed in the centre.
        waitFor { player.playbackParameters.speed == 1.3f }
    }

    // The player's position jumps on reopening the book screen: (track, position in ms)
    private val seeks = mutableListOf<Pair<Int, Long>>()

    private fun reopen(source: BookSourceStrategy): BookInfoActivity {
        // The listener is added before the screen starts, so the jump made while the screen opens
        // is recorded; onPositionDiscontinuity also reports seeks.
        player.addListener(object : Player.Listener {
            override fun onPositionDiscontinuity(old: Player.PositionInfo, new: Player.PositionInfo, reason: Int) {
                seeks += new.windowIndex to new.positionMs
            }
        })
        return PlayerServiceBinding.startBookScreen(BookInfoActivity.newIntent(app, source)).get()
    }
}
