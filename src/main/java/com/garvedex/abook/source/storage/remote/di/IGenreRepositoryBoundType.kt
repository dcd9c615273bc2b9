/*
 * TypeReference subclass that carries the IGenreRepository interface type for Kodein.
 */
package com.garvedex.abook.source.storage.remote.di

import com.garvedex.abook.source.storage.remote.repository.genre.IGenreRepository
import org.kodein.di.TypeReference

class IGenreRepositoryBoundType : TypeReference<IGenreRepository>()
