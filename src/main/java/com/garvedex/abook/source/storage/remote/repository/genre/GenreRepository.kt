/*
 * Fetches the whole genre list through GenreApi inside BaseRepository's execute and returns it as
 * a BaseResult of genre responses.
 */
package com.garvedex.abook.source.storage.remote.repository.genre

import com.garvedex.abook.source.storage.remote.api.GenreApi
import com.garvedex.abook.source.storage.remote.common.BaseRepository
import com.garvedex.abook.source.storage.remote.common.result.BaseResult
import com.garvedex.abook.source.storage.remote.data.response.GenreResponse

class GenreRepository(private val api: GenreApi) : BaseRepository(), IGenreRepository {
    override suspend fun getList(): BaseResult<List<GenreResponse>> {
        val result = execute { api.getListAsync() }
        // A missing genres field becomes an empty list, so callers get an empty list rather than
        // null.
        return result.transformIsSuccess { it.genres ?: emptyList() }
    }
}
