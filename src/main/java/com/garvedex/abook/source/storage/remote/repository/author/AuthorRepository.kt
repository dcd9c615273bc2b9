/*
 * Fetches authors from the remote API, by search query or as a paged list. Each call runs inside
 * the inherited execute helper, and the response is then reduced to its authors inside a
 * BaseResult.
 */
package com.garvedex.abook.source.storage.remote.repository.author

import com.garvedex.abook.source.storage.remote.api.AuthorApi
import com.garvedex.abook.source.storage.remote.common.BaseRepository
import com.garvedex.abook.source.storage.remote.common.result.BaseResult
import com.garvedex.abook.source.storage.remote.data.response.AuthorResponse

class AuthorRepository(private val api: AuthorApi) : BaseRepository(), IAuthorRepository {

    override suspend fun search(q: String, limit: Int, offset: Int): BaseResult<List<AuthorResponse>> {
        // A null authors field becomes an empty list, so this mapping never hands callers a null
        // list.
        return execute { api.searchAsync(q, limit, offset) }.transformIsSuccess { it.authors ?: emptyList() }
    }

    override suspend fun getAuthorsList(limit: Int, offset: Int): BaseResult<List<AuthorResponse>> {
        // Same mapping as search, with no query.
        return execute { api.getListAsync(limit, offset) }.transformIsSuccess { it.authors ?: emptyList() }
    }

}
