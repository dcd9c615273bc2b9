/*
 * Kodein no-argument provider for ReaderApi: it resolves the untagged Retrofit instance from the
 * container and returns Retrofit's implementation of the ReaderApi interface.
 */
package com.garvedex.abook.source.storage.remote.di

import com.garvedex.abook.source.storage.remote.api.ReaderApi
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein
import retrofit2.Retrofit

internal object ReaderApiProvider : (NoArgBindingKodein<Any>) -> ReaderApi{
    override fun invoke(ctx: NoArgBindingKodein<Any>): ReaderApi {
        val retrofit  = ctx.dkodein.Instance(TT(object : TypeReference<Retrofit>() {}), tag = null)
        return retrofit.create(ReaderApi::class.java)
    }
}
