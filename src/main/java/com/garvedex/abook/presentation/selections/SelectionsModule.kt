/*
 * Kodein module built for one fragment instance. The view model binding goes through
 * ViewModelProviders scoped to that fragment, so lookups return the instance held in the
 * fragment's store.
 */
package com.garvedex.abook.presentation.selections

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider

object SelectionsModule {
    operator fun get(fragment: SelectionsFragment) = Kodein.Module("SelectionModule") {
        // A new SelectionsFactory is built on each lookup.
        bind() from provider {
            SelectionsFactory()
        }

        bind<SelectionsContract.ViewModel>() with provider {
            ViewModelProviders.of(
                fragment,
                instance<ViewModelProvider.Factory>()
            ).get(SelectionsViewModel::class.java)
        }
    }
}
