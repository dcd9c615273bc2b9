/*
 * Drives MainActivity's screens under Robolectric: genres, the authors and readers collections
 * with toolbar search, favourites, bookmarks and settings. The activity is built and set up when
 * the test instance is created. Each test switches the bottom navigation with open, then reads the
 * fragment shown in the container through screen. The helpers step the main looper while they wait
 * for lists and view models, and they read the visible text of any view tree by walking it. Books
 * and bookmarks are written straight through the gateways before the screens that list them are
 * opened.
 */
package com.garvedex.abook.presentation.selections

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garvedex.abook.App
import com.garvedex.abook.domain.entity.Book
import com.garvedex.abook.domain.entity.Bookmark
import com.garvedex.abook.domain.use_case.gateway.IBookGateway
import com.garvedex.abook.domain.use_case.gateway.IBookmarkGateway
import com.garvedex.abook.domain.use_case.gateway.INotificationGateway
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.GenreStrategy
import com.garvedex.abook.domain.use_case.interactor.book.player_strategy.BookWithBookmarkStrategy
import com.garvedex.abook.presentation.authors.AuthorsFragment
import com.garvedex.abook.presentation.bookmarks.BookmarksFragment
import com.garvedex.abook.presentation.booksList.BooksListFragment
import com.garvedex.abook.presentation.favorites.FavoritesFragment
import com.garvedex.abook.presentation.genres.GenresFragment
import com.garvedex.abook.presentation.main.MainActivity
import com.garvedex.abook.presentation.main.R
import com.garvedex.abook.presentation.readers.ReadersFragment
import com.garvedex.abook.presentation.settings.SettingsFragment
import java.time.Duration
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

// Genres, collections, favourites, bookmarks and settings from MainActivity
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ScreensTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * Built and set up for each test instance; activity is a var because the recreate test
     * replaces it with the new instance.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private var activity = controller.get()
    private val looper = shadowOf(Looper.getMainLooper())
    /**
     * Gateways from the app's Kodein container, used to store books and bookmarks directly and to
     * read stored state back.
     */
    private val books = app.kodein.direct.instance<IBookGateway>()
    private val bookmarks = app.kodein.direct.instance<IBookmarkGateway>()

    private fun waitFor(done: () -> Boolean) {
        // Up to 15 s of real time; each turn moves the looper 50 ms and sleeps 20 ms so that other
        // threads can post.
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    private fun open(item: Int) {
        // Setting the selected item runs the navigation listener as a tap would, and 300 ms of
        // looper time lets the fragment change and its start-up work run.
        activity.binding.mainNavigationView.selectedItemId = item
        looper.idleFor(Duration.ofMillis(300))
    }

    /**
     * The fragment in the container view; the !! fails the test at once if no screen is shown.
     */
    private fun screen() = activity.supportFragmentManager.findFragmentById(R.id.container)!!

    private fun tab(pager: androidx.viewpager.widget.ViewPager, page: Int): Fragment {
        // Switches the pager to the page first, then returns what the adapter's getItem gives for
        // it, and the tests treat that as the shown page.
        pager.currentItem = page
        looper.idleFor(Duration.ofMillis(300))
        return (pager.adapter as androidx.fragment.app.FragmentStatePagerAdapter).getItem(page)
    }

    /**
     * Collects the text of every TextView depth-first, in child order; a view that is neither a
     * TextView nor a ViewGroup adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first laid-out child that has a TextView with exactly that text, and throws if
     * there is none, because only attached children are searched.
     */
    private fun RecyclerView.item(text: String) = (0 until childCount).map { getChildAt(it) }.first { text in texts(it) }

    /**
     * A list counts as loaded when its adapter has exactly count items and at least one child is
     * laid out.
     */
    private fun loaded(list: RecyclerView, count: Int) = list.also { waitFor { it.adapter?.itemCount == count && it.childCount > 0 } }

    private fun openedBookIds(): List<Long> {
        // Idling first lets the click's navigation finish; the view model's books are then
        // observed so they load, and their ids come back in list order.
        looper.idle()
        val list = screen() as BooksListFragment
        list.viewModel.books.observeForever { }
        waitFor { !list.viewModel.books.value.isNullOrEmpty() }
        return list.viewModel.books.value!!.map { it.id }
    }

    private fun search(query: String) {
        // Expands the search view and sets the query without submitting it; idle then runs the
        // query listener.
        activity.binding.svSearch.isIconified = false
        activity.binding.svSearch.setQuery(query, false)
        looper.idle()
    }

    private fun savedBookmarks(vararg texts: String) {
        // Book 1 is stored first; the bookmarks get ids 10, 11 and so on in argument order, belong
        // to book 1, and all sit at 3,725,000 ms, that is 1 h 2 min 5 s.
        runBlocking { books.addBook(Book().apply { id = 1; title = "War and Peace" }) }
        texts.forEachIndexed { i, t ->
            runBlocking { bookmarks.addBookmark(Bookmark().apply { id = i + 10L; text = t; book.id = 1; time = 3_725_000 }) }
        }
        open(R.id.navigation_favorites)
    }

    /**
     * Page 1 of the favourites pager holds the bookmarks.
     */
    private fun bookmarksList() =
        (tab((screen() as FavoritesFragment).binding.vpFavorites, 1) as BookmarksFragment).binding.rvBookmarks

    @Test
    fun genresComeFromTheServerAndAGenreOpensItsBooks() {
        open(R.id.navigation_genres)
        // The genres screen's root is its list, and four genres are expected.
        val genres = loaded((screen() as GenresFragment).binding.root as RecyclerView, 4)

        genres.item("Detective").performClick()

        // The genre's list opens with a GenreStrategy under arg_data_source, and the toolbar is
        // titled with the genre's name.
        assertEquals(listOf(6L, 7L, 8L), openedBookIds())
        assertTrue((screen().arguments!!.getParcelable<Parcelable>("arg_data_source")) is GenreStrategy)
        assertEquals("Detective", activity.binding.toolbarTitle.text.toString())
    }

    @Test
    fun authorsAndReadersTabsListNamesAndOpenTheirBooks() {
        open(R.id.navigation_collections)
        // Page 0 of the selections pager holds the authors, and its view is the list itself.
        val authors = tab((screen() as SelectionsFragment).binding.vpSelections, 0).view as RecyclerView
        loaded(authors, 7).item("Arthur Conan Doyle").performClick()
        assertEquals(listOf(6L, 7L, 8L, 9L, 10L), openedBookIds())

        open(R.id.navigation_collections)
        val readers = tab((screen() as SelectionsFragment).binding.vpSelections, 1).view as RecyclerView
        loaded(readers, 3).item("Maria Ivanova").performClick()
        // Called only to wait until the readers' list has books.
        openedBookIds()
        // Book 8 is already cached from Conan Doyle's list, so the list fills up from one to ten books
        waitFor { (screen() as BooksListFragment).viewModel.books.value?.size == 10 }
    }

    @Test
    fun toolbarSearchFindsAnAuthorAndAReaderAndClosingReturnsToTheLists() {
        open(R.id.navigation_collections)
        // While collections are shown, the query puts an AuthorsFragment in the container, holding
        // the single match.
        search("twa")
        val author = loaded((screen() as AuthorsFragment).binding.root as RecyclerView, 1)
        assertTrue("Mark Twain" in texts(author))

        open(R.id.navigation_collections)
        // With page 1 selected, the same kind of search opens a ReadersFragment instead.
        tab((screen() as SelectionsFragment).binding.vpSelections, 1)
        search("ivan")
        val reader = loaded((screen() as ReadersFragment).binding.root as RecyclerView, 1)
        assertTrue("Maria Ivanova" in texts(reader))

        // An empty query is set before the view is collapsed, so that the close acts as it does on
        // an empty field.
        activity.binding.svSearch.setQuery("", false)
        activity.binding.svSearch.isIconified = true // the close button on an empty query
        looper.idle()
        // Closing the search returns the container to SelectionsFragment.
        assertTrue(screen() is SelectionsFragment)
    }

    @Test
    fun collectionsTabsAreTheRestoredPagesAfterTheScreenIsRecreated() {
        open(R.id.navigation_collections)
        // recreate destroys the activity and builds it again from its saved state, so the field
        // must take the new instance.
        activity = controller.recreate().get()
        looper.idleFor(Duration.ofMillis(300)) // the restored Authors tab takes the search view

        // the pager's restored pages, not fresh ones that were never attached, take the search view
        assertTrue(tab((screen() as SelectionsFragment).binding.vpSelections, 1).isAdded)
    }

    @Test
    fun favouritesListStarredBooks() {
        // star writes only book 17's favourite flag, through the gateway.
        fun star(favorite: Boolean) = runBlocking { books.setBookFavoritesState(Book().apply { id = 17; this.favorite = favorite }) }
        // Book 17 is stored unstarred before the favourites screen opens.
        runBlocking { books.addBook(Book().apply { id = 17; title = "Emma" }) }
        open(R.id.navigation_favorites)

        val favorites = tab((screen() as FavoritesFragment).binding.vpFavorites, 0) as BooksListFragment
        // none starred: the empty list comes after its delay, and a book starred later still reaches the list
        waitFor { favorites.viewModel.books.value?.isEmpty() == true }
        star(true)
        // The page's view can be null until its fragment is created, so that is checked before its
        // binding is read.
        waitFor { favorites.view != null && favorites.binding.rvBooks.childCount == 1 }
        assertTrue("Emma" in texts(favorites.binding.rvBooks))
        // the last star taken away empties the list again
        star(false)
        waitFor { favorites.viewModel.books.value?.isEmpty() == true }
    }

    @Test
    fun bookmarksTabListsSavedBookmarksAndOneOpensItsBookThere() {
        // The list is loaded in a zone half an hour off, and finally restores the old zone whether
        // loading passes or not; 3,725,000 ms shows as 62:05, with the minutes not split into
        // hours.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata")) // half an hour off a whole-hour zone
        savedBookmarks("Borodino")
        val list = try { loaded(bookmarksList(), 1) } finally { TimeZone.setDefault(zone) }
        assertTrue("Borodino" in texts(list))
        assertTrue("62:05" in texts(list)) // the place 1 h 2 min 5 s into its track

        // A tap starts the book screen with a BookWithBookmarkStrategy under ARG_BOOK_SOURCE,
        // holding book 1 and the first bookmark's id, 10.
        list.getChildAt(0).performClick()

        val opened = shadowOf(activity).nextStartedActivity
        val source = opened.getParcelableExtra<BookWithBookmarkStrategy>("ARG_BOOK_SOURCE")!!
        assertEquals(1L, source.bookId)
        assertEquals(10L, source.bookmarkId)
    }

    @Test
    fun selectedBookmarksAreDeleted() {
        savedBookmarks("Borodino", "Austerlitz")
        val list = loaded(bookmarksList(), 2)
        val item = list.item("Austerlitz")
        // The down and the up share one down time at the item's centre; after the down, looper
        // time past the long-press timeout makes it a long press, which selects the item.
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                item.left + item.width / 2f, item.top + item.height / 2f, 0))
            looper.idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        }

        // The toolbar's right action asks to delete the selection, and the dialog's positive
        // button confirms it.
        activity.binding.btRightAction.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Only the unselected bookmark, Borodino, stays in the list.
        waitFor { list.adapter?.itemCount == 1 }
        assertTrue("Borodino" in texts(list))
    }

    @Test
    fun settingsSwitchIsStored() {
        val stored = app.kodein.direct.instance<INotificationGateway>()
        open(R.id.navigation_settings)
        val settings = screen() as SettingsFragment
        val switch = settings.binding.swNotifications
        // Notifications start switched on.
        assertTrue(switch.isChecked)

        // each change is stored, then posted back to the switch: the next click waits for both
        switch.performClick()
        waitFor { !stored.isNeedShow() && settings.viewModel.showState.value == false }
        switch.performClick()
        waitFor { stored.isNeedShow() && settings.viewModel.showState.value == true }
        assertTrue(switch.isChecked)
    }

    @Test
    fun settingsShareRateAndDeveloperSiteStartTheirIntents() {
        open(R.id.navigation_settings)
        val settings = (screen() as SettingsFragment).binding

        // Share goes through a chooser that wraps an ACTION_SEND intent.
        settings.tvShare.performClick()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(Intent.ACTION_SEND, share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        settings.tvRate.performClick()
        // Rate opens the store page for the app's own package name.
        assertEquals("market://details?id=${app.packageName}", shadowOf(activity).nextStartedActivity.dataString)
        settings.tvDevSite.performClick()
        val site = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, site.action)
        assertFalse(site.dataString.isNullOrEmpty())
    }
}
