/*
 * Sends analytics events to Google Analytics through one tracker per instance, created from the
 * tracking ID resource.
 */
package com.garvedex.abook.analytics

import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.garvedex.abook.R

class Analytics(context: Context) : IAnalytics {

    private val analytics: GoogleAnalytics = GoogleAnalytics.getInstance(context)
    private val tracker: Tracker = analytics.newTracker(context.getString(R.string.ga_trackingId))

    override fun sendEvent(category: String, action: String) {
        // Each call sends one event hit that carries only a category and an action.
        tracker.send(HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .build())
    }
}
