package com.garvedex.abook.domain.gateway.di

import android.content.SharedPreferences

import org.kodein.di.TypeReference

class GatewayModuleGetSpecialInlinedProviderClosure1x6 : TypeReference<SharedPreferences>()
