/*
 * Supplies a book to a LiveData builder. The local store's live query is emitted first. A remote
 * fetch then writes into that store, so observers see the refreshed book through the same source.
 */
package com.garvedex.abook.domain.gateway.gateway

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.Transformations
import com.garvedex.abook.domain.entity.Book
import com.garvedex.abook.domain.gateway.common.mapper.local.toBook
import com.garvedex.abook.domain.gateway.common.mapper.local.toBookLocal
import com.garvedex.abook.domain.gateway.common.mapper.remote.toBook as toRemoteBook
import com.garvedex.abook.source.storage.remote.common.error.mapDataIfSuccess

// Emits the locally stored book, then refreshes it from the remote source.
internal class BookGatewayGetBookInfoClosure(
    private val gateway: BookGateway,
    private val id: Long
) : suspend (LiveDataScope<Book>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Book>) {
        // Because the emitted source is bound to the live database query, the later save reaches
        // observers without a second emit.
        val source: LiveData<Book> = Transformations.map(gateway.local.getBookInfoLive(id)) { it.toBook() }
        scope.emitSource(source)
        try {
            val value = gateway.executeRemote {
                gateway.remote.getInfo(id.toInt())
            }?.mapDataIfSuccess { it.toRemoteBook() }

            // A null result from executeRemote or from the mapping throws at `!!`, and the catch
            // below only prints it.
            gateway.local.savePopularBooks(listOf(value!!.toBookLocal()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
