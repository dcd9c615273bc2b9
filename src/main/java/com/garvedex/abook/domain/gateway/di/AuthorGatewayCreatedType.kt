/*
 * Kodein type token for AuthorGateway, keeping the full type at runtime.
 */
package com.garvedex.abook.domain.gateway.di

import com.garvedex.abook.domain.gateway.gateway.AuthorGateway

import org.kodein.di.TypeReference

class AuthorGatewayCreatedType : TypeReference<AuthorGateway>()
