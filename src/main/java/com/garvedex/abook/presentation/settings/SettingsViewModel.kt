/*
 * Passes each settings action to the router, and reads and writes the notification show state
 * through the use case.
 */
package com.garvedex.abook.presentation.settings

import androidx.lifecycle.LiveData

import com.garvedex.abook.core.presentation.BaseViewModelImpl
import com.garvedex.abook.domain.use_case.interactor.notifications.NotificationsUseCase

class SettingsViewModel(
    private val router: SettingsContract.Router,
    private val notificationsUseCase: NotificationsUseCase
) : BaseViewModelImpl(), SettingsContract.ViewModel {

    /**
     * Fetched once at construction, so the screen observes the LiveData the use case returned at
     * that moment.
     */
    override val showState: LiveData<Boolean> = notificationsUseCase.getShowState()

    /**
     * The new switch value goes to the use case, not into showState here.
     */
    override fun onSharedStateChanged(checked: Boolean) {
        notificationsUseCase.updateShowState(checked)
    }

    override fun setAppRating() {
        router.openAppPageInPlayStore()
    }

    override fun shareApp() {
        router.shareApp()
    }

    override fun navigateToDevSite(url: String) {
        router.navigateToDevSite(url)
    }

    override fun navigateToMoreApp(url: String) {
        router.navigateToDevSite(url)
    }
}
