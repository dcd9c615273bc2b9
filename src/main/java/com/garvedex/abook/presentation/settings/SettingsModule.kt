/*
 * Builds a per-fragment Kodein module that wires the settings factory and view model.
 */
package com.garvedex.abook.presentation.settings

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.garvedex.abook.domain.use_case.interactor.notifications.NotificationsUseCase

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider

object SettingsModule {
    fun get(fragment: SettingsFragment) = Kodein.Module("SettingsModule") {
        // provider makes a new SettingsFactory on each request.
        bind<SettingsFactory>() with provider {
            val router = instance<SettingsContract.Router>()
            val notificationsUseCase = instance<NotificationsUseCase>()
            SettingsFactory(router, notificationsUseCase)
        }

        // Scoped to the fragment, so repeated lookups return the same SettingsViewModel while it
        // lives.
        bind<SettingsContract.ViewModel>() with provider {
            val factory = instance<ViewModelProvider.Factory>()
            ViewModelProviders.of(fragment, factory)[SettingsViewModel::class.java]
        }
    }
}
