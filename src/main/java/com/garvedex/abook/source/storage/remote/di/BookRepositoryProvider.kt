/*
 * Kodein no-argument provider that resolves the untagged BookApi from the container and passes it
 * to a new BookRepository each time it is invoked.
 */
package com.garvedex.abook.source.storage.remote.di

import com.garvedex.abook.source.storage.remote.api.BookApi
import com.garvedex.abook.source.storage.remote.repository.book.BookRepository
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

internal object BookRepositoryProvider : (NoArgBindingKodein<Any>) -> BookRepository{
    override fun invoke(ctx: NoArgBindingKodein<Any>): BookRepository {
        val api  = ctx.dkodein.Instance(TT(object : TypeReference<BookApi>() {}), tag = null)
        return BookRepository(api)
    }
}
