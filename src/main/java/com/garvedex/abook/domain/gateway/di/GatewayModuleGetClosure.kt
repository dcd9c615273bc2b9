package com.garvedex.abook.domain.gateway.di

import android.content.Context
import android.content.SharedPreferences
import com.garvedex.abook.domain.gateway.gateway.NotificationGateway
import com.garvedex.abook.domain.use_case.common.NetworkManager
import org.kodein.di.DKodeinAware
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
            TT(GatewayModuleGetSpecialInlinedSingletonClosure1x1()),
            null,
            true,
            GatewayModuleGetClosure1x1
        )
        builder.Bind(TT(GatewayModuleGetSpecialInlinedBindClosure1x1()), null, null) with Provider(
            builder.contextType,
            TT(GatewayModuleGetSpecialInlinedProviderClosure1x1()),
            GatewayModuleGetClosure1x2
        )
        builder.Bind(TT(GatewayModuleGetSpecialInlinedBindClosure1x2()), null, null) with Provider(
            builder.contextType,
            TT(GatewayModuleGetSpecialInlinedProviderClosure1x2()),
            GatewayModuleGetClosure1x3
        )
        builder.Bind(TT(GatewayModuleGetSpecialInlinedBindClosure1x3()), null, null) with Provider(
            builder.contextType,
            TT(GatewayModuleGetSpecialInlinedProviderClosure1x3()),
            GatewayModuleGetClosure1x4
        )
        builder.Bind(TT(GatewayModuleGetSpecialInlinedBindClosure1x4()), null, null) with Provider(
            builder.contextType,
            TT(GatewayModuleGetSpecialInlinedProviderClosure1x4()),
            GatewayModuleGetClosure1x5
        )
        builder.Bind(TT(GatewayModuleGetSpecialInlinedBindClosure1x5()), null, null) with Provider(
            builder.contextType,
            TT(GatewayModuleGetSpecialInlinedProviderClosure1x5()),
            GatewayModuleGetClosure1x6
        )
        // Preferences used by the notification gateway, bound under the "notification" tag
        builder.Bind(TT(GatewayModuleGetSpecialInlinedBindClosure1x6()), "notification", null) with Provider(
            builder.contextType,
            TT(GatewayModuleGetSpecialInlinedProviderClosure1x6())
        ) {
            ((this as DKodeinAware).dkodein.Instance(
                TT(GatewayModuleGetSpecialInlinedInstanceClosure1x7x1()),
                null) as Context)
                .getSharedPreferences("com.garvedex.abook.app_pref", Context.MODE_PRIVATE)
        }
        builder.Bind(TT(GatewayModuleGetSpecialInlinedBindClosure1x7()), null, null) with Provider(
            builder.contextType,
            TT(GatewayModuleGetSpecialInlinedProviderClosure1x7())
        ) {
            val aware = this as DKodeinAware
            NotificationGateway(
                aware.dkodein.Instance(
                    TT(object : TypeReference<NetworkManager>() {}),
                    null),
                aware.dkodein.Instance(
                    TT(object : TypeReference<SharedPreferences>() {}),
                    "notification")
            )
        }
    }
}
