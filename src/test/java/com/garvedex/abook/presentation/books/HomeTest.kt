/*
 * Drives the home fragment of MainActivity and the category list it opens, reading views through
 * fragment bindings and taking the gateway from the App's Kodein graph. The activity is built in a
 * field initialiser, so each test begins with home already created. waitFor moves the paused
 * looper's clock by 50 ms per round so that delayed posts run. Touches are built as MotionEvents
 * at an item's centre and dispatched to the RecyclerView, so tap, long press and selection go
 * through the list's own gesture handling.
 */
package com.garvedex.abook.presentation.books

import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog as CompatAlertDialog
import androidx.core.view.children
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garvedex.abook.App
import com.garvedex.abook.domain.entity.Book
import com.garvedex.abook.domain.use_case.gateway.IBookGateway
import com.garvedex.abook.presentation.RotatableImageView
import com.garvedex.abook.presentation.bookInfo.BookInfoActivity
import com.garvedex.abook.presentation.booksList.BooksListFragment
import com.garvedex.abook.presentation.books.common.BooksAdapter
import com.garvedex.abook.presentation.booksList.common.BooksListAdapter
import com.garvedex.abook.presentation.main.MainActivity
import com.garvedex.abook.presentation.main.R
import com.garvedex.abook.views.collection_view.CollectionView
import java.time.Duration
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog

// The home screen and the category lists, from MainActivity against the book server stand-in
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeTest {

    /**
     * A var, because the reading-list test replaces it with a fresh activity; home and openedList
     * always read the current one.
     */
    private var activity = start()
    private val gateway = ApplicationProvider.getApplicationContext<App>().kodein.direct.instance<IBookGateway>()
    private val looper = shadowOf(Looper.getMainLooper())

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            // Unlike idle, idleFor advances the looper's clock, so work posted with a delay also
            // runs.
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * A getter rather than a stored value, because the activity can be replaced during a test; the
     * cast throws if the container holds something else.
     */
    private val home get() = (activity.supportFragmentManager.findFragmentById(R.id.container) as BooksFragment).binding

    /**
     * Null until the container holds a BooksListFragment whose view exists, so waitFor can poll
     * it.
     */
    private fun openedList(): BooksListFragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.container) as? BooksListFragment)?.takeIf { it.view != null }

    private fun CollectionView.button() = getChildAt(0)
    private fun CollectionView.list() = getChildAt(1) as RecyclerView

    private fun <T> LiveData<T>.observed() = apply { observeForever { } }

    /**
     * snapshot copies the loaded items, with null where a placeholder sits.
     */
    private fun PagedList<Book>.ids() = snapshot().map { it?.id }

    /**
     * Waits for the home fragment's view, then for at least one popular row to be laid out, so
     * callers can read children at once.
     */
    private fun loadedPopular(): RecyclerView {
        waitFor { (activity.supportFragmentManager.findFragmentById(R.id.container) as? BooksFragment)?.view != null }
        return home.cvPopularBooks.list().also { list -> waitFor { list.childCount > 0 } }
    }

    /**
     * The item's left and top are relative to the RecyclerView, so the centre is in the list's
     * coordinates; the shared downTime makes down and up one gesture.
     */
    private fun touch(list: RecyclerView, item: View, action: Int, downTime: Long) {
        val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action,
            item.left + item.width / 2f, item.top + item.height / 2f, 0)
        list.dispatchTouchEvent(event)
        looper.idle()
    }

    private fun press(list: RecyclerView, item: View, long: Boolean) {
        val down = SystemClock.uptimeMillis()
        touch(list, item, MotionEvent.ACTION_DOWN, down)
        // Holding 100 ms past the system long-press timeout lets the pending long-press check fire
        // before the finger lifts.
        if (long) looper.idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        touch(list, item, MotionEvent.ACTION_UP, down)
        // The extra 500 ms lets whatever the gesture posted, such as a click or an activity start,
        // run before any assertion.
        looper.idleFor(Duration.ofMillis(500))
    }

    @Test
    fun homeShowsPopularBooksFromTheServerAndHidesEmptyCollections() {
        val popular = loadedPopular()

        val titles = (0 until popular.childCount).map { popular.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }
        assertTrue(titles.toString(), "War and Peace" in titles)
        assertEquals(View.VISIBLE, home.cvPopularBooks.visibility)
        assertEquals(View.GONE, home.cvReadingBooks.visibility)

        // the loading ring turns only while it is shown (a hidden view with an animation is still drawn)
        val ring = (home.root as ViewGroup).children.single { it is RotatableImageView }
        waitFor { ring.visibility == View.INVISIBLE }
        assertNull(ring.animation)
        ring.visibility = View.VISIBLE
        assertNotNull(ring.animation)
    }

    @Test
    fun collectionButtonOpensTheCategoryList() {
        loadedPopular()
        home.cvPopularBooks.button().performClick()
        waitFor { openedList() != null }

        val list = openedList()!!.binding.rvBooks
        waitFor { list.adapter!!.itemCount >= 30 && list.childCount > 0 }
        assertEquals(activity.getString(R.string.popular), activity.binding.toolbarTitle.text.toString())

        // the popular list is read-only: a long press starts no selection
        press(list, list.findViewHolderForAdapterPosition(0)!!.itemView, long = true)
        assertEquals(View.GONE, activity.binding.btRightAction.visibility)
    }

    @Test
    fun starTogglesFavourite() {
        val popular = loadedPopular()
        val item = popular.getChildAt(0)
        // The id is read from the adapter's current list at the row's adapter position rather than
        // assumed from the child index.
        val id = (popular.adapter as BooksAdapter).currentList!![popular.getChildAdapterPosition(item)]!!.id
        val favorites = gateway.getFavorites().observed()

        item.findViewById<View>(R.id.ivFavorite).performClick()
        waitFor { favorites.value?.ids() == listOf(id) }
        item.findViewById<View>(R.id.ivFavorite).performClick()
        waitFor { favorites.value?.isEmpty() == true }
    }

    @Test
    fun emptyCategoryShowsItsMessage() {
        loadedPopular()
        home.cvReadingBooks.button().performClick()
        waitFor { openedList() != null }

        val binding = openedList()!!.binding
        val message = activity.getString(R.string.book_list_empty_message)
        waitFor { binding.tvMessage.text.toString() == message }
        assertEquals(View.VISIBLE, binding.tvMessage.visibility)
        assertEquals(View.INVISIBLE, binding.rvBooks.visibility)
    }

    @Test
    fun selectedBooksAreRemovedFromTheReadingList() {
        loadedPopular()
        // Books 1 to 3 are written through the gateway, then a fresh activity is started so that
        // home is built with them already in the reading list.
        runBlocking { listOf(1L, 2L, 3L).forEach { gateway.addToReading(it) } }
        activity = start()
        loadedPopular()
        waitFor { home.cvReadingBooks.visibility == View.VISIBLE }
        home.cvReadingBooks.button().performClick()
        waitFor { openedList()?.binding?.rvBooks?.childCount == 3 }
        val fragment = openedList()!!
        val list = fragment.binding.rvBooks
        // Item ids are read before anything is removed, so ids[2] still names the third book after
        // the first two are gone.
        val ids = (0 until 3).map { list.adapter!!.getItemId(it) }
        fun item(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

        // without a selection a tap opens the book; a long press selects, then taps toggle and open nothing
        press(list, item(2), long = false)
        assertEquals(BookInfoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        press(list, item(0), long = true)
        press(list, item(1), long = false)
        assertNull(shadowOf(activity).nextStartedActivity)
        // The long press on item 0 selected it and the tap on item 1 added it, giving the first
        // two ids in order.
        assertEquals(ids.take(2), fragment.tracker.selection.toList())
        assertEquals(View.VISIBLE, activity.binding.btRightAction.visibility)

        activity.binding.btRightAction.performClick()
        (ShadowDialog.getLatestDialog() as CompatAlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val reading = gateway.getReading().observed()
        waitFor { reading.value?.ids() == listOf(ids[2]) }
        // Both the gateway and the adapter must be down to the one remaining book before the
        // action button is checked as hidden.
        waitFor { (list.adapter as BooksListAdapter).itemCount == 1 }
        assertEquals(View.GONE, activity.binding.btRightAction.visibility)
    }
}
