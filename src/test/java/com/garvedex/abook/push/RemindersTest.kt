/*
 * Checks the reminder notifications and the sleep timer that the app schedules with WorkManager,
 * under Robolectric. Before each test PlayerService is bound and the run waits until at least 30
 * books are stored. The tests that run work first install a fresh WorkManager, and the delegate is
 * cleared again afterwards. Work is looked up by tag; runDueWork starts the tagged work at once
 * instead of waiting for its delay, and waitFor then steps the main looper until its effects show.
 */
package com.garvedex.abook.push

import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.garvedex.abook.App
import com.garvedex.abook.domain.use_case.gateway.IBookGateway
import com.garvedex.abook.domain.use_case.interactor.notifications.NotificationsUseCase
import com.garvedex.abook.domain.use_case.interactor.book.player_strategy.OnlyBookStrategy
import com.garvedex.abook.presentation.bookInfo.BookInfoActivity
import com.garvedex.abook.presentation.main.MainActivity
import com.garvedex.abook.presentation.main.MainRouter
import com.garvedex.abook.presentation.main.R
import com.garvedex.abook.presentation.player.PlayerService
import com.garvedex.abook.presentation.player.PlayerServiceBinding
import com.google.android.exoplayer2.Player
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowDialog

// Reminders and the sleep timer through WorkManager
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RemindersTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    // WorkManager's instance outlives a Robolectric test; give this test's App one of its own
    private fun freshWorkManager() {
        // setDelegate makes WorkManager's getInstance return this instance, built with the default
        // configuration and its own task executor.
        val configuration = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(
            WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor))
        )
    }

    private lateinit var service: ServiceController<PlayerService>

    @Before
    fun bindPlayerWithBooksInDatabase() {
        service = PlayerServiceBinding.bind(app)
        // observeForever keeps the rating list loading; its size counts as 0 while the value is
        // still null.
        val books = app.kodein.direct.instance<IBookGateway>().getRating().apply { observeForever { } }
        waitFor { (books.value?.size ?: 0) >= 30 }
    }

    @After
    fun release() {
        // Clears the delegate so that the next test does not get this test's WorkManager.
        WorkManagerImpl.setDelegate(null)
        service.destroy()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            // idle runs only the tasks already due and does not move the clock; the sleep lets
            // background threads post their results.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /**
     * get() blocks on the future; an empty list means no work carries that tag.
     */
    private fun states(tag: String) = WorkManager.getInstance(app).getWorkInfosByTag(tag).get().map { it.state }

    /**
     * Returns the controller so the caller can run the screen's lifecycle, and only once the
     * player is in STATE_READY.
     */
    private fun openBook(id: Long) = PlayerServiceBinding.startBookScreen(BookInfoActivity.newIntent(app, OnlyBookStrategy(id)))
        .also { book -> waitFor { service.get().exoPlayer.playbackState == Player.STATE_READY } }

    // Runs the tagged work as when its delay is over (WorkManager's delays run on the wall clock, not Robolectric's)
    private fun runDueWork(tag: String) = WorkManagerImpl.getInstance(app).let { workManager ->
        workManager.getWorkInfosByTag(tag).get().forEach { workManager.startWork(it.id.toString()) }
    }

    @Test
    fun appStartSchedulesFirstLaunchReminderAndSwitchOffCancelsIt() {
        // App start alone has enqueued the first-launch reminder, before any activity is built.
        assertTrue(WorkInfo.State.ENQUEUED in states("user_not_run_app_after_first_start"))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Navigates to settings through the router and clicks the switch that turns notifications
        // off.
        main.kodein.direct.instance<MainRouter>().navigateToSettingsFragment()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.swNotifications).performClick()

        // Turning notifications off cancels the work, so nothing under that tag stays ENQUEUED.
        waitFor { WorkInfo.State.ENQUEUED !in states("user_not_run_app_after_first_start") }
        // switched off, a later launch schedules no reminder either (App's start on its second launch)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Called by hand as on a later start; with notifications off it schedules nothing under
        // the period tag.
        app.kodein.direct.instance<NotificationsUseCase>().sendInitNotification()
        assertEquals(emptyList<WorkInfo.State>(), states("user_not_run_app_specified_period"))
    }

    @Test
    fun leftBookIsRemindedAndTheTapOpensIt() {
        freshWorkManager()
        // Leaving the book screen enqueues exactly one work, tagged with the book's id.
        openBook(1).pause().stop().destroy()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), states("1"))

        runDueWork("1")
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Only notifications on the reminder channel count, and single asserts there is exactly
        // one of them.
        waitFor { notifications.allNotifications.any { it.channelId == NotificationsConfig.CHANNEL_ID } }
        val notification = notifications.allNotifications.single { it.channelId == NotificationsConfig.CHANNEL_ID }
        assertEquals("ABook", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Continue listening to \"War and Peace\"", notification.extras.getString(Notification.EXTRA_TEXT))

        // The tap's pending intent opens MainActivity, which goes on to BookInfoActivity with an
        // OnlyBookStrategy for book 1.
        val tap = shadowOf(notification.contentIntent).savedIntent
        val main = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(BookInfoActivity::class.java.name, opened.component!!.className)
        assertEquals(1L, opened.getParcelableExtra<OnlyBookStrategy>("ARG_BOOK_SOURCE")!!.bookId)
    }

    @Test
    fun sleepTimerStopsPlaybackWhenItsTimeComes() {
        freshWorkManager()
        val book = openBook(1).get()
        book.findViewById<View>(R.id.btnPlayBook).performClick()
        val player = service.get().exoPlayer
        waitFor { player.playWhenReady }

        // Confirming the timer dialog schedules the work, but playback goes on until that work
        // runs.
        book.findViewById<View>(R.id.btTimer).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(player.playWhenReady)
        // The tagged timer work is run now, and the wait then needs the player to stop.
        runDueWork("SLEEP_TIMER_WORKER")

        waitFor { !player.playWhenReady }
    }
}
