/*
 * Kodein type token capturing the IBookGateway interface for keyed bindings and lookups.
 */
package com.garvedex.abook.domain.gateway.di

import com.garvedex.abook.domain.use_case.gateway.IBookGateway

import org.kodein.di.TypeReference

class IBookGatewayBoundType : TypeReference<IBookGateway>()
