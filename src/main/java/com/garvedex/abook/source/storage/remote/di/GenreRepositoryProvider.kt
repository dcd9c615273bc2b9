/*
 * Kodein no-argument provider that resolves the untagged GenreApi from the container and passes it
 * to a new GenreRepository each time it is invoked.
 */
package com.garvedex.abook.source.storage.remote.di

import com.garvedex.abook.source.storage.remote.api.GenreApi
import com.garvedex.abook.source.storage.remote.repository.genre.GenreRepository
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

internal object GenreRepositoryProvider : (NoArgBindingKodein<Any>) -> GenreRepository{
    override fun invoke(ctx: NoArgBindingKodein<Any>): GenreRepository {
        val api  = ctx.dkodein.Instance(TT(object : TypeReference<GenreApi>() {}), tag = null)
        return GenreRepository(api)
    }
}
