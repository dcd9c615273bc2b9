/*
 * Function object that Kodein calls for a simple binding. Each invoke constructs a new
 * NetworkManager and ignores the receiver.
 */
package com.garvedex.abook.domain.gateway.di

import com.garvedex.abook.domain.use_case.common.NetworkManager

import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object NetworkManagerProvider : (NoArgSimpleBindingKodein<Any?>) -> NetworkManager {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any?>): NetworkManager {
        return NetworkManager()
    }
}
