/*
 * A Kodein builder function whose invoke registers no bindings on the builder.
 */
package com.garvedex.abook.presentation.player

import org.kodein.di.Kodein

internal object PlayerServiceDiModuleClosure : (Kodein.Builder) -> Unit {

    override fun invoke(builder: Kodein.Builder) {

    }

}
