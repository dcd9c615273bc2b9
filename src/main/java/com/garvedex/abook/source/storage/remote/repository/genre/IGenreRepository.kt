/*
 * Contract for fetching all genres in one call, with no limit or offset paging.
 */
package com.garvedex.abook.source.storage.remote.repository.genre

import com.garvedex.abook.source.storage.remote.common.result.BaseResult
import com.garvedex.abook.source.storage.remote.data.response.GenreResponse

interface IGenreRepository {
    suspend fun getList(): BaseResult<List<GenreResponse>>
}
