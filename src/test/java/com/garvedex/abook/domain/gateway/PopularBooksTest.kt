/*
 * Checks the book gateway taken from the running App's Kodein graph. The popular list arrives as a
 * paged LiveData whose first 30 ids are 1 to 30, and touching its last item pulls the next server
 * page into Room. Search pages the same way. An unreachable base URL leaves the list empty while
 * NetworkManager publishes a ConnectionError.
 */
package com.garvedex.abook.domain.gateway

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.garvedex.abook.App
import com.garvedex.abook.common.retrofit.common.RetrofitConfig
import com.garvedex.abook.domain.use_case.common.NetworkManager
import com.garvedex.abook.domain.use_case.gateway.IBookGateway
import com.garvedex.abook.source.storage.local.repository.LocalDatabase
import com.garvedex.abook.source.storage.remote.common.error.ConnectionError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The popular books' data: the App's own Kodein graph, the book server stand-in, Room and the paging boundary
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PopularBooksTest {

    private val kodein = ApplicationProvider.getApplicationContext<App>().kodein.direct

    /**
     * Keeps the LiveData active with an empty observer, then alternates idling the main looper
     * with 20 ms sleeps until done accepts the value or 15 s pass. A timeout still returns the
     * value, so a null fails on !! and a value that never matched fails the caller's assertion.
     */
    private fun <T> LiveData<T>.await(done: (T) -> Boolean): T {
        observeForever { }
        val end = System.currentTimeMillis() + 15_000
        while (value?.let(done) != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return value!!
    }

    @Test
    fun popularBooksComeFromServerThroughRoomPageByPage() {
        val books = kodein.instance<IBookGateway>().getRating()

        val firstPage = books.await { it.size >= 30 }
        assertEquals((1L..30L).toSet(), firstPage.map { it.id }.toSet())

        // reaching the end of the local list asks the server for offset 30
        firstPage.loadAround(firstPage.size - 1)
        val both = books.await { it.size > 30 }
        assertEquals(setOf("The Lady with the Dog", "Ward No. 6"), both.drop(30).map { it.title }.toSet())
        // 32 rows in Room: the 30 books of the first page plus the two titles of the second.
        assertEquals(32, runBlocking { kodein.instance<LocalDatabase>().bookDao().getAllCount() })
    }

    @Test
    fun searchAsksTheServerForItsNextPageAtTheCountOfLocalMatches() {
        // an empty query matches every title, so its 32 books span two server pages
        val books = kodein.instance<IBookGateway>().searchByName("")

        val firstPage = books.await { it.size >= 30 }
        // Touching the last loaded item is what makes the list ask for the next server page.
        firstPage.loadAround(firstPage.size - 1)
        assertEquals(32, books.await { it.size > 30 }.size)
    }

    @Test
    fun serverDownGivesEmptyListAndNetworkError() {
        // Points requests at port 1 on localhost before the gateway is asked, so the connection
        // fails.
        RetrofitConfig.baseUrl = "http://localhost:1/"
        val books = kodein.instance<IBookGateway>().getRating()
        books.observeForever { }

        val error = kodein.instance<NetworkManager>().error.await { true }

        assertTrue(error is ConnectionError)
        assertTrue(books.value!!.isEmpty())
    }
}
