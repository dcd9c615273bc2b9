/*
 * Kodein invokes this function object with a binding receiver to build an AuthorGateway. It
 * resolves the NetworkManager and the local and remote author repositories, then passes them in
 * the order manager, local, remote.
 */
package com.garvedex.abook.domain.gateway.di

import com.garvedex.abook.domain.gateway.gateway.AuthorGateway
import com.garvedex.abook.domain.use_case.common.NetworkManager
import com.garvedex.abook.source.storage.local.repository.author.IAuthorRepository

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance

internal object AuthorGatewayProvider : (NoArgBindingKodein<Any?>) -> AuthorGateway {
    override fun invoke(receiver: NoArgBindingKodein<Any?>): AuthorGateway {
        val authorNetworkManager = receiver.instance<NetworkManager>()
        val localRepository = receiver.instance<IAuthorRepository>()
        // Fully qualified because the remote interface shares its simple name with the imported
        // local one.
        val remoteRepository = receiver.instance<com.garvedex.abook.source.storage.remote.repository.author.IAuthorRepository>()
        return AuthorGateway(authorNetworkManager, localRepository, remoteRepository)
    }
}
