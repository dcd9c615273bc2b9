package com.garvedex.abook.domain.gateway.di

import com.garvedex.abook.domain.use_case.gateway.IBookmarkGateway

import org.kodein.di.TypeReference

class GatewayModuleGetSpecialInlinedBindClosure1x3 : TypeReference<IBookmarkGateway>()
