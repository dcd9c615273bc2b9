/*
 * Kodein type token for NetworkManager, preserving its type for binding lookups.
 */
package com.garvedex.abook.domain.gateway.di

import com.garvedex.abook.domain.use_case.common.NetworkManager

import org.kodein.di.TypeReference

class NetworkManagerCreatedType : TypeReference<NetworkManager>()
