package com.garvedex.abook.domain.gateway.di

import android.content.Context

import org.kodein.di.TypeReference

class GatewayModuleGetSpecialInlinedInstanceClosure1x7x1 : TypeReference<Context>()
