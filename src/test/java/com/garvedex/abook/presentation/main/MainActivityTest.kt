/*
 * Each test builds MainActivity from an intent and then drains the paused main looper with idle.
 * This lets posted fragment transactions, broadcasts and LiveData updates land before the fragment
 * container, toolbar title and bindings are asserted. Some checks take INotificationGateway or
 * NetworkManager from the App's Kodein graph. The player strip check first binds PlayerService
 * through PlayerServiceBinding so that the strip's media controller can connect.
 */
package com.garvedex.abook.presentation.main

import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.garvedex.abook.App
import com.garvedex.abook.domain.use_case.common.NetworkManager
import com.garvedex.abook.domain.use_case.gateway.INotificationGateway
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.BookSearchStrategy
import com.garvedex.abook.domain.use_case.interactor.book.player_strategy.BookSourceStrategy
import com.garvedex.abook.presentation.bookInfo.BookInfoActivity
import com.garvedex.abook.presentation.books.BooksFragment
import com.garvedex.abook.presentation.booksList.BooksListFragment
import com.garvedex.abook.presentation.favorites.FavoritesFragment
import com.garvedex.abook.presentation.genres.GenresFragment
import com.garvedex.abook.presentation.player.PlayerServiceBinding
import com.garvedex.abook.presentation.selections.SelectionsFragment
import com.garvedex.abook.presentation.settings.SettingsFragment
import com.garvedex.abook.source.storage.remote.common.error.ConnectionError
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// The launcher, its bottom navigation, toolbar search and launch counting, from the manifest's App
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MainActivityTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup runs create through resume and visible; the trailing idle lets fragment transactions
     * and launch-time posts finish before the test looks.
     */
    private fun start(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle() }

    private fun MainActivity.screen() = supportFragmentManager.findFragmentById(R.id.container)!!

    private fun MainActivity.title() = binding.toolbarTitle.text.toString()

    private fun MainActivity.search(query: String) {
        // The SearchView is expanded first; setQuery with submit true then fires the query
        // listener for the text.
        binding.svSearch.isIconified = false
        binding.svSearch.setQuery(query, true)
        idle()
    }

    @Test
    fun startShowsHomeAndCountsTheLaunch() {
        val launches = app.kodein.direct.instance<INotificationGateway>()
        // Compared against the value before start, so the check holds whatever count is already
        // stored.
        val before = launches.getNumLaunches()

        val activity = start()

        assertTrue(activity.screen() is BooksFragment)
        assertEquals(app.getString(R.string.app_name), activity.title())
        assertEquals(before + 1, launches.getNumLaunches())
    }

    @Test
    fun eachBottomNavigationItemOpensItsScreen() {
        val activity = start()
        val screens = listOf(
            Triple(R.id.navigation_genres, GenresFragment::class.java, R.string.genres),
            Triple(R.id.navigation_collections, SelectionsFragment::class.java, R.string.selections),
            Triple(R.id.navigation_favorites, FavoritesFragment::class.java, R.string.favorites),
            Triple(R.id.navigation_settings, SettingsFragment::class.java, R.string.settings),
            Triple(R.id.navigation_home, BooksFragment::class.java, R.string.app_name)
        )
        for ((item, screen, title) in screens) {
            activity.binding.mainNavigationView.selectedItemId = item
            idle()
            assertEquals(screen, activity.screen().javaClass)
            assertEquals(app.getString(title), activity.title())
        }
    }

    @Test
    fun searchOnHomeOpensServerResultsByTitle() {
        val activity = start()

        activity.search("Ward")

        val list = activity.screen() as BooksListFragment
        // The list fragment gets its data source as a Parcelable argument, and search must hand it
        // a BookSearchStrategy.
        assertTrue(list.arguments!!.getParcelable<Parcelable>("arg_data_source") is BookSearchStrategy)
        assertEquals("Ward", activity.title())
        val books = list.viewModel.books
        books.observeForever { }
        // Up to 15 s of idle-and-sleep rounds, until the paged results hold at least one book.
        val end = System.currentTimeMillis() + 15_000
        while (books.value.isNullOrEmpty() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        // Exactly one book is expected, so a broader or an empty match fails.
        assertEquals(listOf("Ward No. 6"), books.value!!.map { it.title })
    }

    @Test
    fun afterCollectionsTheToolbarSearchFindsBooksAgain() {
        val activity = start()
        activity.binding.mainNavigationView.selectedItemId = R.id.navigation_collections
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the Authors tab takes the search view
        activity.binding.mainNavigationView.selectedItemId = R.id.navigation_home
        idle()

        activity.search("Ward")

        assertTrue(activity.screen() is BooksListFragment)
    }

    @Test
    fun bookIdExtraOpensTheBookOnlyWhenSet() {
        // Here the extra is the Int -1, while the next start uses the Long 7; only the second may
        // launch BookInfoActivity.
        val none = start(Intent(app, MainActivity::class.java).putExtra("arg_book_id", -1))
        assertNull(shadowOf(none).nextStartedActivity)

        // Kept as a controller, without the helper's idle, so that recreate can be called on it
        // below.
        val some = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("arg_book_id", 7L)).setup()
        val opened = shadowOf(some.get()).nextStartedActivity
        assertEquals(BookInfoActivity::class.java.name, opened.component!!.className)
        // The book id travels inside the BookSourceStrategy Parcelable under ARG_BOOK_SOURCE.
        assertEquals(7L, opened.getParcelableExtra<BookSourceStrategy>("ARG_BOOK_SOURCE")!!.bookId)
        // recreated (a rotation), the screen does not open the book a second time
        some.recreate()
        idle()
        assertNull(shadowOf(some.get()).nextStartedActivity)
    }

    @Test
    fun networkFailureIsShownToTheUser() {
        start()

        app.kodein.direct.instance<NetworkManager>().postError(ConnectionError())
        idle()

        assertEquals("Connection lost", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun playerStripShowsTheBookThatBookInfoBroadcastsAndDrivesThePlayer() {
        // Binding first registers PlayerService for bindService, so the strip's media controller
        // in the activity can connect.
        val service = PlayerServiceBinding.bind(app)
        val activity = start()

        // The first broadcast shows the strip, and the second carries the title it displays.
        app.sendBroadcast(Intent("arg_show_player_strip"))
        app.sendBroadcast(Intent("arg_player_strip_data").putExtra("arg_player_strip_book_title", "Ward No. 6"))
        idle()

        assertEquals(View.VISIBLE, activity.binding.playerStrip.root.visibility)
        assertEquals("Ward No. 6", activity.binding.playerStrip.tvStripTitle.text.toString())
        assertNotNull(activity.binding.playerStrip.mediaController)
        service.destroy()
    }

    @Test
    fun leavingSelectionModeRestoresTheScreenTitle() {
        val activity = start()
        // Puts the activity into the state that a selection leaves: the right button shown and a
        // count as the title.
        activity.showHideRightButton(true)
        activity.setTitle("2 selected")

        activity.hideSelectionToolbar()

        assertEquals(app.getString(R.string.app_name), activity.title())
        assertEquals(View.GONE, activity.binding.btRightAction.visibility)
    }
}
