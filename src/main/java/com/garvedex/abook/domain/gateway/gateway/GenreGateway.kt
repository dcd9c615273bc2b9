/*
 * Serves the genre list from the local cache while refreshing that cache from the remote
 * repository, mapping between remote, local and domain forms. Observers only ever see local data,
 * so remote results reach them by being written into the cache.
 */
package com.garvedex.abook.domain.gateway.gateway

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.garvedex.abook.domain.entity.Genre
import com.garvedex.abook.domain.gateway.common.BaseGateway
import com.garvedex.abook.domain.gateway.common.mapper.local.toEnity
import com.garvedex.abook.domain.gateway.common.mapper.local.toLocal
import com.garvedex.abook.domain.gateway.common.mapper.remote.toEntity
import com.garvedex.abook.domain.use_case.common.NetworkManager
import com.garvedex.abook.domain.use_case.gateway.IGenreGateway
import com.garvedex.abook.source.storage.remote.common.error.mapDataIfSuccess
import com.garvedex.abook.source.storage.remote.repository.genre.IGenreRepository
import com.garvedex.abook.source.storage.local.repository.genre.IGenreRepository as ILocalGenreRepository

class GenreGateway(
    networkManager: NetworkManager,
    internal val remote: IGenreRepository,
    internal val local: ILocalGenreRepository
) : BaseGateway(networkManager), IGenreGateway {

    // Emits the cached genres, then refreshes the cache from the remote source
    override fun getGenreList(): LiveData<List<Genre>> = liveData<List<Genre>> {
        // emitSource keeps forwarding the cache's LiveData, so the later save reaches observers
        // without a second emit.
        emitSource(local.getGenresLive().toEnity())
        try {
            // If executeRemote or mapDataIfSuccess yields null, an empty list is passed to
            // saveGenres.
            val remoteGenres = executeRemote { remote.getList() } ?.mapDataIfSuccess { it.toEntity() } ?: emptyList()
            local.saveGenres(remoteGenres.toLocal())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
