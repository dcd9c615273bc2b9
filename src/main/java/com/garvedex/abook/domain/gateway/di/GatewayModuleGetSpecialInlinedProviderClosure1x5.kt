package com.garvedex.abook.domain.gateway.di

import com.garvedex.abook.domain.gateway.gateway.ReaderGateway

import org.kodein.di.TypeReference

class GatewayModuleGetSpecialInlinedProviderClosure1x5 : TypeReference<ReaderGateway>()
