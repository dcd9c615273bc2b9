/*
 * Kodein type token capturing ReaderGateway so that bindings can be keyed by it.
 */
package com.garvedex.abook.domain.gateway.di

import com.garvedex.abook.domain.gateway.gateway.ReaderGateway

import org.kodein.di.TypeReference

class ReaderGatewayCreatedType : TypeReference<ReaderGateway>()
