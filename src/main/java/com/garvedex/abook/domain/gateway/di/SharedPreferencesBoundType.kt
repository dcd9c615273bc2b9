/*
 * Kodein type token for SharedPreferences, one of two tokens for that type.
 */
package com.garvedex.abook.domain.gateway.di

import android.content.SharedPreferences

import org.kodein.di.TypeReference

class SharedPreferencesBoundType : TypeReference<SharedPreferences>()
