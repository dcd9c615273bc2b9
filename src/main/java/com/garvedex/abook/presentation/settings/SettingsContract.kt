/*
 * Declares the settings screen's contract: the view model exposes the notification show state and
 * the user's actions, and the router carries out navigation, sharing and opening the store page.
 */
package com.garvedex.abook.presentation.settings

import androidx.lifecycle.LiveData

import com.garvedex.abook.core.presentation.BaseViewModel

interface SettingsContract {
    interface Router {
        fun navigateToDevSite(url: String)
        fun shareApp()
        fun openAppPageInPlayStore()
    }

    interface ViewModel : BaseViewModel {
        val showState: LiveData<Boolean>

        fun onSharedStateChanged(checked: Boolean)
        fun navigateToDevSite(url: String)
        fun navigateToMoreApp(url: String)
        fun setAppRating()
        fun shareApp()
    }
}
