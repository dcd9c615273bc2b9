/*
 * Kodein type token capturing BookGateway so that bindings can be keyed by it.
 */
package com.garvedex.abook.domain.gateway.di

import com.garvedex.abook.domain.gateway.gateway.BookGateway

import org.kodein.di.TypeReference

class BookGatewayCreatedType : TypeReference<BookGateway>()
