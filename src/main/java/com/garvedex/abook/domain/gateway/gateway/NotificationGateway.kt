/*
 * Keeps the show-notification flag in SharedPreferences and reads a stored launch count; the
 * network manager only goes to the base class.
 */
package com.garvedex.abook.domain.gateway.gateway

import android.content.SharedPreferences

import com.garvedex.abook.domain.gateway.common.BaseGateway
import com.garvedex.abook.domain.use_case.common.NetworkManager
import com.garvedex.abook.domain.use_case.gateway.INotificationGateway

class NotificationGateway(
    networkManager: NetworkManager,
    private val sharedPreferences: SharedPreferences
) : BaseGateway(networkManager), INotificationGateway {

    override suspend fun setNeedShow(need: Boolean) {
        // apply() writes to disk in the background, but isNeedShow sees the new value at once.
        sharedPreferences.edit().putBoolean(APP_NOTIFICATION_SHOW, need).apply()
    }

    override fun isNeedShow(): Boolean {
        // Defaults to true, so the notification shows until false is stored.
        return sharedPreferences.getBoolean(APP_NOTIFICATION_SHOW, true)
    }

    override fun getNumLaunches(): Int {
        // Returns 0 if no count is stored.
        return sharedPreferences.getInt(APP_NUMBER_LAUNCHES_KEY, 0)
    }

    companion object {
        private const val APP_NUMBER_LAUNCHES_KEY = "app_number_launches"
        private const val APP_NOTIFICATION_SHOW = "APP_NOTIFICATION_SHOW"
    }
}
