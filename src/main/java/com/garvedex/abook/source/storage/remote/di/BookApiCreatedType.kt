/*
 * A distinct TypeReference subclass carrying BookApi as its type argument.
 */
package com.garvedex.abook.source.storage.remote.di

import com.garvedex.abook.source.storage.remote.api.BookApi
import org.kodein.di.TypeReference

class BookApiCreatedType : TypeReference<BookApi>()
