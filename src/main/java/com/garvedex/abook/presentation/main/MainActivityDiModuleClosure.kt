/*
 * Kodein builder function that binds a MainRouter for the given activity.
 */
package com.garvedex.abook.presentation.main

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

internal class MainActivityDiModuleClosure(private val activity: MainActivity) : (Kodein.Builder) -> Unit {

    override fun invoke(kb: Kodein.Builder) {
        with(kb) {
            // Created once, on first retrieval, then reused within this container.
            bind() from singleton { MainRouter(activity) }
        }
    }
}
