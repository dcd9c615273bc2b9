/*
 * Provides Kodein bindings for the favorites screen. The view model is fetched through
 * ViewModelProviders scoped to the given fragment, so repeated lookups return the same retained
 * instance while the fragment lives.
 */
package com.garvedex.abook.presentation.favorites

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider

object FavoritesModule {

    fun get(fragment: FavoritesFragment) = Kodein.Module("FavoritesModule") {
        bind() from provider { FavoritesFactory() }

        bind<FavoritesContract.ViewModel>() with provider {
            val factory = instance<ViewModelProvider.Factory>()
            ViewModelProviders.of(fragment, factory)[FavoritesViewModel::class.java]
        }
    }
}
