/*
 * Kodein type token capturing IReaderGateway so that bindings can key on it.
 */
package com.garvedex.abook.domain.gateway.di

import com.garvedex.abook.domain.use_case.gateway.IReaderGateway

import org.kodein.di.TypeReference

class IReaderGatewayBoundType : TypeReference<IReaderGateway>()
