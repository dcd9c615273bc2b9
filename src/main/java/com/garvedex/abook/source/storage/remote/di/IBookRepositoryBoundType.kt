/*
 * TypeReference subclass that carries the IBookRepository interface type for Kodein.
 */
package com.garvedex.abook.source.storage.remote.di

import com.garvedex.abook.source.storage.remote.repository.book.IBookRepository
import org.kodein.di.TypeReference

class IBookRepositoryBoundType : TypeReference<IBookRepository>()
