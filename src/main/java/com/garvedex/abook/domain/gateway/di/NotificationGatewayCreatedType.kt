/*
 * Kodein type token naming NotificationGateway for binding and lookup by type.
 */
package com.garvedex.abook.domain.gateway.di

import com.garvedex.abook.domain.gateway.gateway.NotificationGateway

import org.kodein.di.TypeReference

class NotificationGatewayCreatedType : TypeReference<NotificationGateway>()
