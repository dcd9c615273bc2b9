/*
 * Wraps the IBookProgressChangeListener generic type as a Kodein type token for dependency
 * bindings.
 */
package com.garvedex.abook.presentation.player

import org.kodein.di.TypeReference

class BookProgressChangeListenerInstanceType : TypeReference<IBookProgressChangeListener>()
