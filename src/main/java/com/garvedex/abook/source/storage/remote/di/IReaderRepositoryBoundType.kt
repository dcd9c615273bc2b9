/*
 * TypeReference subclass that carries the IReaderRepository interface type for Kodein.
 */
package com.garvedex.abook.source.storage.remote.di

import com.garvedex.abook.source.storage.remote.repository.reader.IReaderRepository
import org.kodein.di.TypeReference

class IReaderRepositoryBoundType : TypeReference<IReaderRepository>()
