package com.garvedex.abook.source.storage.remote.di

import org.kodein.di.Kodein
import org.kodein.di.TT
import org.kodein.di.bindings.Provider

internal object StorageRemoteModuleGetClosure : (Kodein.Builder) -> Unit {

    override fun invoke(builder: Kodein.Builder) {
        builder.Bind(TT(StorageRemoteModuleGetSpecialInlinedBindClosure1x1()), null, null) with
                Provider(builder.contextType, TT(StorageRemoteModuleGetSpecialInlinedProviderClosure1x1()), StorageRemoteModuleGetClosure1x1)
        builder.Bind(TT(StorageRemoteModuleGetSpecialInlinedBindClosure1x2()), null, null) with
                Provider(builder.contextType, TT(StorageRemoteModuleGetSpecialInlinedProviderClosure1x2()), StorageRemoteModuleGetClosure1x2)
        builder.Bind(TT(StorageRemoteModuleGetSpecialInlinedBindClosure1x3()), null, null) with
                Provider(builder.contextType, TT(StorageRemoteModuleGetSpecialInlinedProviderClosure1x3()), StorageRemoteModuleGetClosure1x3)
        builder.Bind(TT(StorageRemoteModuleGetSpecialInlinedBindClosure1x4()), null, null) with
                Provider(builder.contextType, TT(StorageRemoteModuleGetSpecialInlinedProviderClosure1x4()), StorageRemoteModuleGetClosure1x4)
        builder.Bind(TT(StorageRemoteModuleGetSpecialInlinedBindClosure1x5()), null, null) with
                Provider(builder.contextType, TT(StorageRemoteModuleGetSpecialInlinedProviderClosure1x5()), StorageRemoteModuleGetClosure1x5)
        builder.Bind(TT(StorageRemoteModuleGetSpecialInlinedBindClosure1x6()), null, null) with
                Provider(builder.contextType, TT(StorageRemoteModuleGetSpecialInlinedProviderClosure1x6()), StorageRemoteModuleGetClosure1x6)
        builder.Bind(TT(StorageRemoteModuleGetSpecialInlinedBindClosure1x7()), null, null) with
                Provider(builder.contextType, TT(StorageRemoteModuleGetSpecialInlinedProviderClosure1x7()), StorageRemoteModuleGetClosure1x7)
        builder.Bind(TT(StorageRemoteModuleGetSpecialInlinedBindClosure1x8()), null, null) with
                Provider(builder.contextType, TT(StorageRemoteModuleGetSpecialInlinedProviderClosure1x8()), StorageRemoteModuleGetClosure1x8)
    }
}
