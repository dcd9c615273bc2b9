/*
 * Kodein type token for the IBookmarkGateway interface, kept intact at runtime.
 */
package com.garvedex.abook.domain.gateway.di

import com.garvedex.abook.domain.use_case.gateway.IBookmarkGateway

import org.kodein.di.TypeReference

class IBookmarkGatewayBoundType : TypeReference<IBookmarkGateway>()
