package com.garvedex.abook.domain.gateway.di

import com.garvedex.abook.domain.use_case.gateway.IReaderGateway

import org.kodein.di.TypeReference

class GatewayModuleGetSpecialInlinedBindClosure1x5 : TypeReference<IReaderGateway>()
