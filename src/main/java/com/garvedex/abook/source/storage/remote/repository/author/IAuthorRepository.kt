/*
 * Declares author lookups by query search or plain listing, both paged by limit and offset and
 * returning author responses wrapped in BaseResult.
 */
package com.garvedex.abook.source.storage.remote.repository.author

import com.garvedex.abook.source.storage.remote.common.result.BaseResult
import com.garvedex.abook.source.storage.remote.data.response.AuthorResponse

interface IAuthorRepository {

    suspend fun search(q: String, limit: Int, offset: Int) : BaseResult<List<AuthorResponse>>

    suspend fun getAuthorsList(limit: Int, offset: Int) : BaseResult<List<AuthorResponse>>
}
