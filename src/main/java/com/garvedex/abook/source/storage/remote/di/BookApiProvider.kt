/*
 * Kodein no-argument provider for BookApi: it resolves the untagged Retrofit instance from the
 * container and returns Retrofit's implementation of the BookApi interface.
 */
package com.garvedex.abook.source.storage.remote.di

import com.garvedex.abook.source.storage.remote.api.BookApi
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein
import retrofit2.Retrofit

internal object BookApiProvider : (NoArgBindingKodein<Any>) -> BookApi{
    override fun invoke(ctx: NoArgBindingKodein<Any>): BookApi {
        val retrofit  = ctx.dkodein.Instance(TT(object : TypeReference<Retrofit>() {}), tag = null)
        return retrofit.create(BookApi::class.java)
    }
}
