package com.garvedex.abook.domain.gateway.di

import android.content.SharedPreferences

import org.kodein.di.TypeReference

class GatewayModuleGetSpecialInlinedBindClosure1x6 : TypeReference<SharedPreferences>()
