/*
 * Base media browser service whose Kodein container is built lazily on first use. It extends the
 * application's container without copying its bindings and adds the module each subclass returns
 * from diModule.
 */
package com.garvedex.abook.presentation.player

import androidx.media.MediaBrowserServiceCompat
import org.kodein.di.Copy
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware

abstract class BaseMediaService : MediaBrowserServiceCompat(), KodeinAware {

    override val kodein = Kodein.lazy {
        extend((applicationContext as KodeinAware).kodein, copy = Copy.None)
        import(diModule())
    }

    abstract fun diModule(): Kodein.Module
}
