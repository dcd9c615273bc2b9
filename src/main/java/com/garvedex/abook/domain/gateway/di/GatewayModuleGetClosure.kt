/*
 * Registers gateway-layer dependency bindings into a Kodein builder whenever this object is
 * invoked with one. A network manager is bound as a singleton, and each gateway interface is bound
 * to a provider. The notification gateway is assembled from the network manager and a tagged
 * preferences binding. Dependencies inside the provider lambdas are resolved only when an instance
 * is requested, so every binding they look up must be present in the finished container by then.
 */
package com.garvedex.abook.domain.gateway.di

import android.content.Context
import android.content.SharedPreferences
import com.garvedex.abook.domain.gateway.gateway.NotificationGateway
import com.garvedex.abook.domain.use_case.common.NetworkManager
import org.kodein.di.Kodein
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.Provider
import org.kodein.di.bindings.Singleton

internal object GatewayModuleGetClosure : (Kodein.Builder) -> Unit {
    override fun invoke(builder: Kodein.Builder) {
        // Untyped binding: the bound type is taken from the singleton's created type
        builder.Bind(null, null) from Singleton(
            builder.scope,
            builder.contextType,
            TT(NetworkManagerCreatedType()),
            null,
            true,
            NetworkManagerProvider
        )
        // Provider bindings run their creator on every retrieval, so each injection of a gateway
        // gets a new instance, unlike the singleton network manager above.
        builder.Bind(TT(IGenreGatewayBoundType()), null, null) with Provider(
            builder.contextType,
            TT(GenreGatewayCreatedType()),
            GenreGatewayProvider
        )
        builder.Bind(TT(IBookGatewayBoundType()), null, null) with Provider(
            builder.contextType,
            TT(BookGatewayCreatedType()),
            BookGatewayProvider
        )
        builder.Bind(TT(IBookmarkGatewayBoundType()), null, null) with Provider(
            builder.contextType,
            TT(BookmarkGatewayCreatedType()),
            BookmarkGatewayProvider
        )
        builder.Bind(TT(IAuthorGatewayBoundType()), null, null) with Provider(
            builder.contextType,
            TT(AuthorGatewayCreatedType()),
            AuthorGatewayProvider
        )
        builder.Bind(TT(IReaderGatewayBoundType()), null, null) with Provider(
            builder.contextType,
            TT(ReaderGatewayCreatedType()),
            ReaderGatewayProvider
        )
        // Preferences used by the notification gateway, bound under the "notification" tag
        builder.Bind(TT(SharedPreferencesBoundType()), "notification", null) with Provider(
            builder.contextType,
            TT(SharedPreferencesCreatedType())
        ) {
            // Resolves an untagged Context from the container and opens the preferences file in
            // private mode each time this binding is requested.
            dkodein.Instance(
                TT(ContextInstanceType()),
                null)
                .getSharedPreferences("com.garvedex.abook.app_pref", Context.MODE_PRIVATE)
        }
        builder.Bind(TT(INotificationGatewayBoundType()), null, null) with Provider(
            builder.contextType,
            TT(NotificationGatewayCreatedType())
        ) {
            // The preferences are requested with the "notification" tag, so they match the tagged
            // binding above rather than any untagged SharedPreferences binding.
            NotificationGateway(
                dkodein.Instance(
                    TT(object : TypeReference<NetworkManager>() {}),
                    null),
                dkodein.Instance(
                    TT(object : TypeReference<SharedPreferences>() {}),
                    "notification")
            )
        }
    }
}
