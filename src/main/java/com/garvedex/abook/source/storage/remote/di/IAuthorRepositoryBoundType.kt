/*
 * TypeReference subclass that carries the IAuthorRepository interface type for Kodein.
 */
package com.garvedex.abook.source.storage.remote.di

import com.garvedex.abook.source.storage.remote.repository.author.IAuthorRepository
import org.kodein.di.TypeReference

class IAuthorRepositoryBoundType : TypeReference<IAuthorRepository>()
