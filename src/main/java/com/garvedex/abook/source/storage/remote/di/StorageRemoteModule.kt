/*
 * Supplies a Kodein module whose bindings come from StorageRemoteModuleGetClosure.
 */
package com.garvedex.abook.source.storage.remote.di

import org.kodein.di.Kodein

object StorageRemoteModule {
    /**
     * Every call constructs a new module instance.
     */
    fun get(): Kodein.Module = Kodein.Module("StorageRemoteModule", init = StorageRemoteModuleGetClosure)
}
