/*
 * Supplies Kodein bindings for one BookInfoActivity, so the router and the storage root both refer
 * to that activity.
 */
package com.garvedex.abook.presentation.bookInfo

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

object BookInfoModule {
    fun get(activity: BookInfoActivity) = Kodein.Module("BookInfoModule") {
        bind() from singleton {
            BookInfoRouter(activity)
        }
        bind("root") from provider {
            // The !! throws if getExternalFilesDir returns null, which happens when shared storage
            // is unavailable.
            activity.getExternalFilesDir(null)!!
        }
        // The provider builds a new ViewModel on every request. The "root" tag picks the File
        // binding above.
        bind<BookInfoContract.ViewModel>() with provider {
            BookInfoViewModel(
                instance(),
                instance(),
                instance(),
                instance(),
                instance(tag = "root")
            )
        }
    }
}
