/*
 * Builds a Kodein module for one BooksListFragment that wires the screen's router, factory and
 * view model, capturing the fragment so the view model is scoped to it.
 */
package com.garvedex.abook.presentation.booksList

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.garvedex.abook.presentation.main.MainRouter
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

object BooksListModule {
    fun get(fragment: BooksListFragment): Kodein.Module {
        return Kodein.Module("BooksListModule") {

            // Router requests resolve to the existing MainRouter, fetched once per module.
            bind<BooksListContract.Router>() with singleton { instance<MainRouter>() }

            bind() from singleton {
                BooksListFactory(
                    instance<BooksListContract.Router>(),
                    instance(),
                    instance(),
                    instance()
                )
            }

            // The provider reruns this lookup on each injection, but ViewModelProviders returns
            // the instance already cached for this fragment.
            bind<BooksListContract.ViewModel>() with provider {
                ViewModelProviders.of(fragment, instance<ViewModelProvider.Factory>())
                    .get(BooksListViewModel::class.java)
            }
        }
    }
}
