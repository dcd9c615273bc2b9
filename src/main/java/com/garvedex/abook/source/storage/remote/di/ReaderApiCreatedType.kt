/*
 * A distinct TypeReference subclass carrying ReaderApi as its type argument.
 */
package com.garvedex.abook.source.storage.remote.di

import com.garvedex.abook.source.storage.remote.api.ReaderApi
import org.kodein.di.TypeReference

class ReaderApiCreatedType : TypeReference<ReaderApi>()
