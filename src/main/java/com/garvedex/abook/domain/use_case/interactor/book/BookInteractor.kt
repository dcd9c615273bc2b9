/*
 * Book use case: list and player reads go through strategy objects, and writes start as
 * fire-and-forget coroutines on the gateway. It also acts as the GatewayProvider handed to player
 * strategies, exposing both gateways.
 */
package com.garvedex.abook.domain.use_case.interactor.book

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.garvedex.abook.domain.entity.Book
import com.garvedex.abook.domain.entity.PlayerBook
import com.garvedex.abook.domain.use_case.gateway.IBookGateway
import com.garvedex.abook.domain.use_case.gateway.IBookmarkGateway
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.BookSourceStrategy
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.category.Category
import com.garvedex.abook.domain.use_case.interactor.book.player_strategy.GatewayProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BookInteractor(
    override val bookGateway: IBookGateway,
    override val bookmarkGateway: IBookmarkGateway
) : BookUseCase, GatewayProvider {

    /**
     * Returns at once; the write runs in GlobalScope, so the caller gets no completion or error
     * signal.
     */
    override fun setBookFavoritesState(book: Book) {
        GlobalScope.launch { bookGateway.setBookFavoritesState(book) }
    }

    /**
     * The strategy's LiveData has an unchecked element type; the cast assumes Book pages, so a
     * strategy yielding another type fails only when items are read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getBookFromSource(source: BookSourceStrategy): LiveData<PagedList<Book>> =
        source.getDataSource(bookGateway) as LiveData<PagedList<Book>>

    /**
     * Passes itself so the player strategy can reach both gateways through GatewayProvider.
     */
    override fun getPlayerBook(source: com.garvedex.abook.domain.use_case.interactor.book.player_strategy.BookSourceStrategy): LiveData<PlayerBook> =
        source.getBook(this)

    override fun setBookProgress(id: Long, trackIndex: Int, currentPosition: Long) {
        GlobalScope.launch { bookGateway.setBookProgress(id, trackIndex, currentPosition) }
    }

    override fun addToReading(bookId: Long) {
        GlobalScope.launch { bookGateway.addToReading(bookId) }
    }

    /**
     * Each launch runs on its own, so no order is kept between this and other launched writes.
     */
    override fun removeBooksFromCategory(booksIds: List<Long>, category: Category) {
        GlobalScope.launch { bookGateway.removeBooksFromCategory(booksIds, category) }
    }
}
