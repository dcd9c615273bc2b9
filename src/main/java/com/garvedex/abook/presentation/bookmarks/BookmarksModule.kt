/*
 * Bookmarks screen bindings: the main router serves as the screen router, a singleton
 * BookmarksFactory is built from it and the bookmark use case, and each view-model request returns
 * the fragment-scoped instance.
 */
package com.garvedex.abook.presentation.bookmarks

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.garvedex.abook.domain.use_case.interactor.bookmark.BookmarkUseCase
import com.garvedex.abook.presentation.main.MainRouter
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

object BookmarksModule {
    fun get(fragment: BookmarksFragment) = Kodein.Module("BookmarksModule") {
        bind<BookmarksContract.Router>() with singleton { instance<MainRouter>() }

        bind<BookmarksFactory>() with singleton {
            BookmarksFactory(instance<BookmarksContract.Router>(), instance<BookmarkUseCase>())
        }

        // A provider, but ViewModelProviders returns the same instance from this fragment's store,
        // creating it through the generic factory only the first time.
        bind<BookmarksContract.ViewModel>() with provider {
            ViewModelProviders.of(fragment, instance<ViewModelProvider.Factory>())[BookmarksViewModel::class.java]
        }
    }
}
