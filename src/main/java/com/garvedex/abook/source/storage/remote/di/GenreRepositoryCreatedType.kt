/*
 * TypeReference subclass that carries the concrete GenreRepository type for Kodein.
 */
package com.garvedex.abook.source.storage.remote.di

import com.garvedex.abook.source.storage.remote.repository.genre.GenreRepository
import org.kodein.di.TypeReference

class GenreRepositoryCreatedType : TypeReference<GenreRepository>()
