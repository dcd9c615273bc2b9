/*
 * Kodein no-argument provider that resolves the untagged ReaderApi from the container and passes
 * it to a new ReaderRepository each time this function is invoked.
 */
package com.garvedex.abook.source.storage.remote.di

import com.garvedex.abook.source.storage.remote.api.ReaderApi
import com.garvedex.abook.source.storage.remote.repository.reader.ReaderRepository
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

internal object ReaderRepositoryProvider : (NoArgBindingKodein<Any>) -> ReaderRepository{
    override fun invoke(ctx: NoArgBindingKodein<Any>): ReaderRepository {
        val api  = ctx.dkodein.Instance(TT(object : TypeReference<ReaderApi>() {}), tag = null)
        return ReaderRepository(api)
    }
}
