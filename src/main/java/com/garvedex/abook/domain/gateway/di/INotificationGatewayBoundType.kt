/*
 * Kodein type token for the INotificationGateway interface type in bindings.
 */
package com.garvedex.abook.domain.gateway.di

import com.garvedex.abook.domain.use_case.gateway.INotificationGateway

import org.kodein.di.TypeReference

class INotificationGatewayBoundType : TypeReference<INotificationGateway>()
