/*
 * TypeReference subclass that carries the concrete AuthorRepository type for Kodein.
 */
package com.garvedex.abook.source.storage.remote.di

import com.garvedex.abook.source.storage.remote.repository.author.AuthorRepository
import org.kodein.di.TypeReference

class AuthorRepositoryCreatedType : TypeReference<AuthorRepository>()
