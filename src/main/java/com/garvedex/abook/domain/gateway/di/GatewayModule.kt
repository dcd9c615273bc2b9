/*
 * Builds a Kodein module named "GatewayModule", whose bindings come from GatewayModuleGetClosure.
 */
package com.garvedex.abook.domain.gateway.di

import org.kodein.di.Kodein

object GatewayModule {
    /**
     * Each call creates a new module instance.
     */
    fun get(): Kodein.Module = Kodein.Module(name = "GatewayModule", init = GatewayModuleGetClosure)
}
