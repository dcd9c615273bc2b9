/*
 * Kodein type token for GenreGateway, preserving its type for container lookups.
 */
package com.garvedex.abook.domain.gateway.di

import com.garvedex.abook.domain.gateway.gateway.GenreGateway

import org.kodein.di.TypeReference

class GenreGatewayCreatedType : TypeReference<GenreGateway>()
