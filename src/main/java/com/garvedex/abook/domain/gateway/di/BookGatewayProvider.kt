/*
 * Builds a BookGateway when Kodein invokes it with a binding receiver. It resolves the
 * NetworkManager and both book repositories, then passes them in the order manager, remote, local.
 */
package com.garvedex.abook.domain.gateway.di

import com.garvedex.abook.domain.gateway.gateway.BookGateway
import com.garvedex.abook.domain.use_case.common.NetworkManager
import com.garvedex.abook.source.storage.remote.repository.book.IBookRepository

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance

internal object BookGatewayProvider : (NoArgBindingKodein<Any?>) -> BookGateway {
    override fun invoke(receiver: NoArgBindingKodein<Any?>): BookGateway {
        val bookNetworkManager = receiver.instance<NetworkManager>()
        val remoteRepository = receiver.instance<IBookRepository>()
        // Fully qualified because the local interface has the same simple name as the imported
        // remote one.
        val localRepository = receiver.instance<com.garvedex.abook.source.storage.local.repository.book.IBookRepository>()
        return BookGateway(bookNetworkManager, remoteRepository, localRepository)
    }
}
