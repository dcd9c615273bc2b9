/*
 * Builds a PlayerBook stream that pairs each book emission with the bookmark identified by
 * bookmarkId.
 */
package com.garvedex.abook.domain.use_case.interactor.book.player_strategy

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map

import com.garvedex.abook.domain.entity.Bookmark
import com.garvedex.abook.domain.entity.PlayerBook

import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.runBlocking

@Parcelize
class BookWithBookmarkStrategy(
    override val bookId: Long,
    val bookmarkId: Long
) : BookSourceStrategy() {

    override fun createBook(provider: GatewayProvider): LiveData<PlayerBook> {
        return liveData {
            val data = provider.bookGateway.getBookInfo(bookId)
                .map { book ->
                    // The bookmark is fetched synchronously for every emitted book
                    var bookmark: Bookmark? = null
                    // runBlocking holds the map callback until getBookmarkSync returns, so the
                    // bookmark is already set when the PlayerBook below is built.
                    runBlocking {
                        bookmark = provider.bookmarkGateway.getBookmarkSync(bookmarkId)
                    }

                    PlayerBook().apply {
                        this.book = book
                        this.bookmark = bookmark
                    }
                }

            // emitSource makes the liveData builder forward every value of the mapped source, so
            // later book updates keep arriving, each with a freshly fetched bookmark.
            emitSource(data)
        }
    }
}
