/*
 * Kodein no-argument provider for AuthorApi: it resolves the untagged Retrofit instance from the
 * container and returns Retrofit's implementation of the AuthorApi interface.
 */
package com.garvedex.abook.source.storage.remote.di

import com.garvedex.abook.source.storage.remote.api.AuthorApi
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein
import retrofit2.Retrofit

internal object AuthorApiProvider : (NoArgBindingKodein<Any>) -> AuthorApi{
    override fun invoke(ctx: NoArgBindingKodein<Any>): AuthorApi {
        val retrofit  = ctx.dkodein.Instance(TT(object : TypeReference<Retrofit>() {}), tag = null)
        return retrofit.create(AuthorApi::class.java)
    }
}
