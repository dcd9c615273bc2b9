/*
 * Exercises the book screen's download button against BillingStandIn's paid flag. Before each test
 * the real PlayerService is bound and the popular list is loaded so that the books exist locally.
 * After each test the flag is reset and the service destroyed. Unpaid, the button leads to
 * SubscriptionActivity and nothing is saved. Paid, tracks land in abook/<title> under the app's
 * external files directory, and reopening the book gives the player local paths.
 */
package com.garvedex.abook.presentation.bookInfo

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.garvedex.abook.App
import com.garvedex.abook.domain.use_case.gateway.IBookGateway
import com.garvedex.abook.domain.use_case.interactor.book.player_strategy.OnlyBookStrategy
import com.garvedex.abook.presentation.main.R
import com.garvedex.abook.presentation.player.PlayerService
import com.garvedex.abook.presentation.player.PlayerServiceBinding
import com.garvedex.abook.presentation.subscription.SubscriptionActivity
import com.store.billing.BillingStandIn
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

// Download from the book screen behind the subscription; the subscription screen
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DownloadBookTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    private lateinit var service: ServiceController<PlayerService>

    /**
     * The book screen opens books by id, so those books must already be stored; waiting for the
     * first 30 popular books ensures that.
     */
    @Before
    fun bindPlayerWithBooksInDatabase() {
        service = PlayerServiceBinding.bind(app)
        val books = app.kodein.direct.instance<IBookGateway>().getRating().apply { observeForever { } }
        waitFor { (books.value?.size ?: 0) >= 30 }
    }

    @After
    fun release() {
        BillingStandIn.setPaidForTest(false)
        service.destroy()
    }

    /**
     * Idles the looper in 20 ms steps for up to 15 s, then asserts done once more, so a timeout
     * fails right here.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /**
     * Returns only once the view model's current book has a non-empty track list.
     */
    private fun openBook(id: Long): BookInfoActivity {
        val intent = BookInfoActivity.newIntent(app, OnlyBookStrategy(id))
        val activity = PlayerServiceBinding.startBookScreen(intent).get()
        waitFor { activity.viewModel.currentBook.value?.tracks?.isNotEmpty() == true }
        return activity
    }

    /**
     * Lazy, so only tests that read it observe the downloaded category; once created, it stays
     * observed for the rest of that test.
     */
    private val downloaded by lazy {
        app.kodein.direct.instance<IBookGateway>().getDownloaded().apply { observeForever { } }
    }

    private fun isDownloadedCategory(id: Long) = downloaded.value?.any { it.id == id } == true

    private fun bookFolder(title: String) = File(app.getExternalFilesDir(null), "abook/$title")

    @Test
    fun unpaidDownloadOpensSubscriptionWhereBuyingStaysUnpaid() {
        val book = openBook(2)
        book.findViewById<View>(R.id.btnDownloadBook).performClick()

        val next = shadowOf(book).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, next.component!!.className)
        val subscription = Robolectric.buildActivity(SubscriptionActivity::class.java, next).setup().get()
        subscription.findViewById<View>(R.id.btBuy).performClick()
        assertEquals(app.getString(R.string.subscription_not_paid), ShadowToast.getTextOfLatestToast())
        assertFalse(subscription.isFinishing)
        assertFalse(bookFolder("Anna Karenina").exists())
        // Waiting for any value first makes the check below read a loaded category rather than one
        // that has not arrived yet.
        waitFor { downloaded.value != null }
        assertFalse(isDownloadedCategory(2))
    }

    @Test
    fun paidDownloadFetchesEveryTrackAndPlayerGetsLocalFiles() {
        BillingStandIn.setPaidForTest(true)
        openBook(1).findViewById<View>(R.id.btnDownloadBook).performClick()

        waitFor { isDownloadedCategory(1) }
        val files = (1..3).map { File(bookFolder("War and Peace"), "Chapter $it.mp3") }
        assertEquals(listOf(4056L, 8008L, 4056L), files.map { it.length() })

        val again = openBook(1)
        // Reopening the downloaded book should put the three absolute local paths, in chapter
        // order, under tracks in the player bundle.
        waitFor { again.viewModel.bookBundle.value?.getStringArrayList("tracks")?.size == 3 }
        assertEquals(files.map { it.absolutePath }, again.viewModel.bookBundle.value!!.getStringArrayList("tracks"))
    }

    @Test
    fun onlyMissingTracksAreFetched() {
        BillingStandIn.setPaidForTest(true)
        val folder = bookFolder("The Lost World").apply { mkdirs() }
        // A four-character Chapter 1 marks a track already present; the test checks that it
        // survives unchanged while chapters 2 and 3 are fetched.
        File(folder, "Chapter 1.mp3").writeText("kept")

        openBook(9).findViewById<View>(R.id.btnDownloadBook).performClick()

        waitFor { isDownloadedCategory(9) }
        assertEquals("kept", File(folder, "Chapter 1.mp3").readText())
        assertEquals(listOf(8008L, 4056L), (2..3).map { File(folder, "Chapter $it.mp3").length() })
    }
}
