/*
 * Declares the Kodein bindings for one GenresFragment. The router resolves to the MainRouter
 * binding, the factory is built from that router and GenreUseCase, and the view model is fetched
 * through ViewModelProviders scoped to the fragment.
 */
package com.garvedex.abook.presentation.genres

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.garvedex.abook.domain.use_case.interactor.genre.GenreUseCase
import com.garvedex.abook.presentation.main.MainRouter
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

object GenresModule {
    fun get(fragment: GenresFragment) = Kodein.Module("CategoriesModule") {
        bind<GenresContract.Router>() with singleton { instance<MainRouter>() }

        bind<GenresFactory>() with singleton {
            GenresFactory(instance<GenresContract.Router>(),
                instance<GenreUseCase>())
        }

        // The binding is a provider, but ViewModelProviders gives back the same stored instance
        // for this fragment on every call.
        bind<GenresContract.ViewModel>() with provider {
            ViewModelProviders.of(fragment, instance<ViewModelProvider.Factory>())[GenresViewModel::class.java]
        }
    }
}
