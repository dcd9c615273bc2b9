package com.garvedex.abook.domain.gateway.di

import com.garvedex.abook.domain.gateway.gateway.BookmarkGateway

import org.kodein.di.TypeReference

class GatewayModuleGetSpecialInlinedProviderClosure1x3 : TypeReference<BookmarkGateway>()
