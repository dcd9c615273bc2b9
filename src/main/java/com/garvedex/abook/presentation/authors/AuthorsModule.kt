/*
 * Builds a Kodein module, tied to one fragment, that binds the authors factory and view model.
 */
package com.garvedex.abook.presentation.authors

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import org.kodein.di.*
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

object AuthorsModule {

    fun get(fragment: AuthorsFragment): Kodein.Module = Kodein.Module(name = "AuthorsModule") {

        // One AuthorsFactory per module, built from two injected instances.
        bind<AuthorsFactory>() with singleton {
            AuthorsFactory(
                instance(),
                instance()
            )
        }

        bind<AuthorsContract.ViewModel>() with provider {
            // Each request reuses the view model stored for this fragment, if one exists.
            ViewModelProviders.of(fragment, instance<ViewModelProvider.Factory>()).get(
                AuthorsViewModel::class.java
            )
        }
    }
}
