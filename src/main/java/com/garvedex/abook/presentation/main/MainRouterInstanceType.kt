/*
 * Subclassing Kodein's TypeReference captures MainRouter as a type token for lookups.
 */
package com.garvedex.abook.presentation.main

import org.kodein.di.TypeReference

class MainRouterInstanceType : TypeReference<MainRouter>()
