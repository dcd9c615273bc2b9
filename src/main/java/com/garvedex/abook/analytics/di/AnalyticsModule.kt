/*
 * Kodein module that binds IAnalytics to one shared Analytics, built from a Context resolved from
 * the container.
 */
package com.garvedex.abook.analytics.di

import com.garvedex.abook.analytics.Analytics
import com.garvedex.abook.analytics.IAnalytics
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

object AnalyticsModule {

    fun get() = Kodein.Module(name = "AnalyticsModule") {
        bind<IAnalytics>() with singleton { Analytics(instance()) }
    }

}
