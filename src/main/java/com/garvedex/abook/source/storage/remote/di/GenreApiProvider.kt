/*
 * Kodein no-argument provider for GenreApi: it resolves the untagged Retrofit instance from the
 * container and returns Retrofit's implementation of the GenreApi interface.
 */
package com.garvedex.abook.source.storage.remote.di

import com.garvedex.abook.source.storage.remote.api.GenreApi
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein
import retrofit2.Retrofit

internal object GenreApiProvider : (NoArgBindingKodein<Any>) -> GenreApi{
    override fun invoke(ctx: NoArgBindingKodein<Any>): GenreApi {
        val retrofit  = ctx.dkodein.Instance(TT(object : TypeReference<Retrofit>() {}), tag = null)
        return retrofit.create(GenreApi::class.java)
    }
}
