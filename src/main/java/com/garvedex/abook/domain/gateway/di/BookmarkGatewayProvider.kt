/*
 * Builds a BookmarkGateway from the container's NetworkManager and the local bookmark repository
 * only. No remote repository is resolved. Kodein throws if either type has no binding.
 */
package com.garvedex.abook.domain.gateway.di

import com.garvedex.abook.domain.gateway.gateway.BookmarkGateway
import com.garvedex.abook.domain.use_case.common.NetworkManager
import com.garvedex.abook.source.storage.local.repository.bookmark.IBookmarkRepository

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance

internal object BookmarkGatewayProvider : (NoArgBindingKodein<Any?>) -> BookmarkGateway {
    override fun invoke(receiver: NoArgBindingKodein<Any?>): BookmarkGateway {
        val bookmarkNetworkManager = receiver.instance<NetworkManager>()
        val localRepository = receiver.instance<IBookmarkRepository>()
        return BookmarkGateway(bookmarkNetworkManager, localRepository)
    }
}
