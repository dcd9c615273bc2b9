/*
 * Kodein type token naming BookmarkGateway for binding and lookup by type.
 */
package com.garvedex.abook.domain.gateway.di

import com.garvedex.abook.domain.gateway.gateway.BookmarkGateway

import org.kodein.di.TypeReference

class BookmarkGatewayCreatedType : TypeReference<BookmarkGateway>()
