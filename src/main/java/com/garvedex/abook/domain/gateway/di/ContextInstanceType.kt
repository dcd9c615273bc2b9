/*
 * Kodein type token that lets a binding or lookup key on Context.
 */
package com.garvedex.abook.domain.gateway.di

import android.content.Context

import org.kodein.di.TypeReference

class ContextInstanceType : TypeReference<Context>()
