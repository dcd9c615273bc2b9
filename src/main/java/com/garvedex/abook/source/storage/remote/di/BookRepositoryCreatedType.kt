/*
 * TypeReference subclass that carries the concrete BookRepository type for Kodein.
 */
package com.garvedex.abook.source.storage.remote.di

import com.garvedex.abook.source.storage.remote.repository.book.BookRepository
import org.kodein.di.TypeReference

class BookRepositoryCreatedType : TypeReference<BookRepository>()
