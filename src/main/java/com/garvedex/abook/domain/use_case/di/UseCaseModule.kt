/*
 * Registers a named Kodein module that maps each domain use-case interface to its interactor
 * implementation. Every binding is a provider, so each lookup builds a fresh interactor. Its
 * constructor arguments are resolved from the container by type, so those dependencies must be
 * bound elsewhere in the same Kodein graph or retrieval fails at runtime.
 */
package com.garvedex.abook.domain.use_case.di

import com.garvedex.abook.domain.use_case.interactor.author.AuthorInteractor
import com.garvedex.abook.domain.use_case.interactor.author.AuthorUseCase
import com.garvedex.abook.domain.use_case.interactor.book.BookInteractor
import com.garvedex.abook.domain.use_case.interactor.book.BookUseCase
import com.garvedex.abook.domain.use_case.interactor.bookmark.BookmarkInteractor
import com.garvedex.abook.domain.use_case.interactor.bookmark.BookmarkUseCase
import com.garvedex.abook.domain.use_case.interactor.genre.GenreInteractor
import com.garvedex.abook.domain.use_case.interactor.genre.GenreUseCase
import com.garvedex.abook.domain.use_case.interactor.notifications.NotificationsInteractor
import com.garvedex.abook.domain.use_case.interactor.notifications.NotificationsUseCase
import com.garvedex.abook.domain.use_case.interactor.reader.ReaderInteractor
import com.garvedex.abook.domain.use_case.interactor.reader.ReaderUseCase
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider

object UseCaseModule {

    /**
     * Builds a new Module value on each call instead of caching one.
     */
    fun get() = Kodein.Module("UseCaseModule") {

        bind<GenreUseCase>() with provider {
            GenreInteractor(instance())
        }

        bind<BookUseCase>() with provider {
            // Each instance() call fills one constructor parameter, inferring the type to look up
            // from BookInteractor's signature.
            BookInteractor(instance(), instance())
        }

        bind<BookmarkUseCase>() with provider {
            BookmarkInteractor(instance())
        }

        bind<AuthorUseCase>() with provider {
            AuthorInteractor(instance())
        }

        bind<ReaderUseCase>() with provider {
            ReaderInteractor(instance())
        }

        bind<NotificationsUseCase>() with provider {
            // Both arguments are resolved independently by their parameter types, like
            // BookInteractor's.
            NotificationsInteractor(instance(), instance())
        }
    }
}
