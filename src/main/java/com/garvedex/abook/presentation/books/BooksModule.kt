/*
 * Declares this screen's Kodein bindings: the router resolves to the shared MainRouter, the
 * factory is a singleton, and the view model is fetched through ViewModelProviders scoped to the
 * given fragment.
 */
package com.garvedex.abook.presentation.books

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.garvedex.abook.presentation.main.MainRouter
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

object BooksModule {
    fun get(fragment: BooksFragment) = Kodein.Module("BooksModule") {
        bind<BooksContract.Router>() with singleton { instance<MainRouter>() }

        bind<BooksFactory>() with singleton {
            BooksFactory(instance<BooksContract.Router>(), instance(), instance())
        }

        // A provider reruns this lookup on every request, but ViewModelProviders keeps one
        // BooksViewModel per fragment, so repeated lookups get the same object.
        bind<BooksContract.ViewModel>() with provider {
            ViewModelProviders.of(fragment, instance<ViewModelProvider.Factory>())[BooksViewModel::class.java]
        }
    }
}
