/*
 * Kodein type token naming the IGenreGateway interface for container binding.
 */
package com.garvedex.abook.domain.gateway.di

import com.garvedex.abook.domain.use_case.gateway.IGenreGateway

import org.kodein.di.TypeReference

class IGenreGatewayBoundType : TypeReference<IGenreGateway>()
