/*
 * Kodein calls this function object with a binding receiver to build a GenreGateway. It resolves
 * the NetworkManager and both genre repositories, then passes them in the order manager, remote,
 * local.
 */
package com.garvedex.abook.domain.gateway.di

import com.garvedex.abook.domain.gateway.gateway.GenreGateway
import com.garvedex.abook.domain.use_case.common.NetworkManager
import com.garvedex.abook.source.storage.remote.repository.genre.IGenreRepository

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance

internal object GenreGatewayProvider : (NoArgBindingKodein<Any?>) -> GenreGateway {
    override fun invoke(receiver: NoArgBindingKodein<Any?>): GenreGateway {
        val genreNetworkManager = receiver.instance<NetworkManager>()
        val remoteRepository = receiver.instance<IGenreRepository>()
        // Fully qualified because the imported remote interface has the same simple name.
        val localRepository = receiver.instance<com.garvedex.abook.source.storage.local.repository.genre.IGenreRepository>()
        return GenreGateway(genreNetworkManager, remoteRepository, localRepository)
    }
}
