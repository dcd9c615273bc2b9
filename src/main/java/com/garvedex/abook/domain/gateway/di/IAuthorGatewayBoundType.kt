/*
 * Kodein type token for the IAuthorGateway interface type, used as a binding key.
 */
package com.garvedex.abook.domain.gateway.di

import com.garvedex.abook.domain.use_case.gateway.IAuthorGateway

import org.kodein.di.TypeReference

class IAuthorGatewayBoundType : TypeReference<IAuthorGateway>()
