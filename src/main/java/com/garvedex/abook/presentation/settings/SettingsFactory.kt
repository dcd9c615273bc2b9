/*
 * Builds the settings view model, passing the router and notifications use case straight into its
 * constructor with no further setup.
 */
package com.garvedex.abook.presentation.settings

import com.garvedex.abook.core.presentation.BaseFactory
import com.garvedex.abook.domain.use_case.interactor.notifications.NotificationsUseCase

class SettingsFactory(
    private val router: SettingsContract.Router,
    private val notificationsUseCase: NotificationsUseCase
) : BaseFactory<SettingsViewModel>() {
    override fun createViewModel() = SettingsViewModel(router, notificationsUseCase)
}
