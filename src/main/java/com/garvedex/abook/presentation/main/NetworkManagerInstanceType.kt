/*
 * A subclass of Kodein's TypeReference that captures NetworkManager as a reusable type token.
 */
package com.garvedex.abook.presentation.main

import com.garvedex.abook.domain.use_case.common.NetworkManager
import org.kodein.di.TypeReference

class NetworkManagerInstanceType : TypeReference<NetworkManager>()
