/*
 * Kodein no-argument provider that resolves the untagged AuthorApi from the container and passes
 * it to a new AuthorRepository each time this function is invoked.
 */
package com.garvedex.abook.source.storage.remote.di

import com.garvedex.abook.source.storage.remote.api.AuthorApi
import com.garvedex.abook.source.storage.remote.repository.author.AuthorRepository
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

internal object AuthorRepositoryProvider : (NoArgBindingKodein<Any>) -> AuthorRepository{
    override fun invoke(ctx: NoArgBindingKodein<Any>): AuthorRepository {
        val api  = ctx.dkodein.Instance(TT(object : TypeReference<AuthorApi>() {}), tag = null)
        return AuthorRepository(api)
    }
}
