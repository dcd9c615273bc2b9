/*
 * Stores a show-notification flag and reports it alongside a launch count.
 */
package com.garvedex.abook.domain.use_case.gateway

interface INotificationGateway {
    suspend fun setNeedShow(need: Boolean)
    fun isNeedShow(): Boolean
    fun getNumLaunches(): Int
}
