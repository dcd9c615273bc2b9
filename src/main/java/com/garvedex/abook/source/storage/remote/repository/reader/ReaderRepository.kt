/*
 * Serves reader lists and searches from ReaderApi; each call runs inside BaseRepository's execute,
 * then the response is reduced to its readers list.
 */
package com.garvedex.abook.source.storage.remote.repository.reader

import com.garvedex.abook.source.storage.remote.api.ReaderApi
import com.garvedex.abook.source.storage.remote.common.BaseRepository
import com.garvedex.abook.source.storage.remote.common.result.BaseResult
import com.garvedex.abook.source.storage.remote.data.response.ReaderResponse

class ReaderRepository(private val api: ReaderApi) : BaseRepository(),
    IReaderRepository {
    override suspend fun getList(limit: Int, offset: Int): BaseResult<List<ReaderResponse>> {
        val res = execute { api.getListAsync(limit, offset) }
        // A null readers field becomes an empty list, keeping the list type non-null.
        return res.transformIsSuccess { it.readers ?: emptyList() }
    }

    override suspend fun search(
        q: String,
        limit: Int,
        offset: Int
    ): BaseResult<List<ReaderResponse>> {
        // Query text and paging values reach the API unchanged.
        val res = execute { api.searchAsync(q, limit, offset) }
        return res.transformIsSuccess { it.readers ?: emptyList() }
    }

}
