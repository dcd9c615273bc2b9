/*
 * Builds a Kodein module for one ReadersFragment, binding a singleton ReadersFactory built from
 * two injected instances and a ReadersContract.ViewModel that resolves through the fragment's
 * ViewModel store.
 */
package com.garvedex.abook.presentation.readers

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

object ReadersModule {
    fun get(fragment: ReadersFragment) = Kodein.Module(name = "ReadersModule") {

        bind<ReadersFactory>() with singleton {
            ReadersFactory(
                instance(),
                instance()
            )
        }

        bind<ReadersContract.ViewModel>() with provider {
            val viewModelFactory = instance<ViewModelProvider.Factory>()
            // The provider runs on each lookup, but ViewModelProviders.of keeps one
            // ReadersViewModel per fragment store, so every lookup returns the same instance. The
            // container needs a ViewModelProvider.Factory binding.
            ViewModelProviders.of(fragment, viewModelFactory)[ReadersViewModel::class.java]
        }
    }
}
