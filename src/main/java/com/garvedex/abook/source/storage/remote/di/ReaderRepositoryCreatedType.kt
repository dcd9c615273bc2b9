/*
 * TypeReference subclass that carries the concrete ReaderRepository type for Kodein.
 */
package com.garvedex.abook.source.storage.remote.di

import com.garvedex.abook.source.storage.remote.repository.reader.ReaderRepository
import org.kodein.di.TypeReference

class ReaderRepositoryCreatedType : TypeReference<ReaderRepository>()
