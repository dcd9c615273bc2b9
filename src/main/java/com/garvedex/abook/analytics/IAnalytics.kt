/*
 * Contract for reporting an event by category and action.
 */
package com.garvedex.abook.analytics

interface IAnalytics {

    fun sendEvent(category: String, action: String)

}
