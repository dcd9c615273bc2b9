/*
 * Kodein invokes this function object to build a ReaderGateway. It resolves the NetworkManager and
 * the local and remote reader repositories, then passes them in the order manager, local, remote.
 */
package com.garvedex.abook.domain.gateway.di

import com.garvedex.abook.domain.gateway.gateway.ReaderGateway
import com.garvedex.abook.domain.use_case.common.NetworkManager
import com.garvedex.abook.source.storage.local.repository.reader.IReaderRepository

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance

internal object ReaderGatewayProvider : (NoArgBindingKodein<Any?>) -> ReaderGateway {
    override fun invoke(receiver: NoArgBindingKodein<Any?>): ReaderGateway {
        val readerNetworkManager = receiver.instance<NetworkManager>()
        val localRepository = receiver.instance<IReaderRepository>()
        // Fully qualified because the local interface has the same simple name as the imported
        // one.
        val remoteRepository = receiver.instance<com.garvedex.abook.source.storage.remote.repository.reader.IReaderRepository>()
        return ReaderGateway(readerNetworkManager, localRepository, remoteRepository)
    }
}
