/*
 * Contract for paged reader queries: a plain list and a text search, both taking limit and offset
 * and returning BaseResult.
 */
package com.garvedex.abook.source.storage.remote.repository.reader

import com.garvedex.abook.source.storage.remote.common.result.BaseResult
import com.garvedex.abook.source.storage.remote.data.response.ReaderResponse

interface IReaderRepository {
    suspend fun getList(limit: Int, offset: Int): BaseResult<List<ReaderResponse>>
    suspend fun search(q: String, limit: Int, offset: Int): BaseResult<List<ReaderResponse>>
}
