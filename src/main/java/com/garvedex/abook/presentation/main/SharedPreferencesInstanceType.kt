/*
 * A Kodein type token for Android SharedPreferences, captured by subclassing TypeReference.
 */
package com.garvedex.abook.presentation.main

import android.content.SharedPreferences
import org.kodein.di.TypeReference

class SharedPreferencesInstanceType : TypeReference<SharedPreferences>()
