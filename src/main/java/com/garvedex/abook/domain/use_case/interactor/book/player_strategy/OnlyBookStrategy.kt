/*
 * Strategy that produces a PlayerBook stream for the book alone, with no bookmark attached.
 */
package com.garvedex.abook.domain.use_case.interactor.book.player_strategy

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map

import com.garvedex.abook.domain.entity.PlayerBook

import kotlinx.android.parcel.Parcelize

@Parcelize
class OnlyBookStrategy(
    override val bookId: Long
) : BookSourceStrategy() {

    override fun createBook(provider: GatewayProvider): LiveData<PlayerBook> {
        return liveData {
            val data = provider.bookGateway.getBookInfo(bookId)
                .map { book ->
                    PlayerBook().apply {
                        this.book = book
                        // The bookmark is left null here, while BookWithBookmarkStrategy fills it
                        // from bookmarkId.
                        this.bookmark = null
                    }
                }

            // emitSource keeps forwarding each getBookInfo emission, wrapped in a new PlayerBook.
            emitSource(data)
        }
    }
}
