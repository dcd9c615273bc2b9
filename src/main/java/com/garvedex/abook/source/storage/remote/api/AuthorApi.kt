/*
 * Retrofit endpoints for listing and searching authors, paged by limit and offset. Each call
 * returns a Deferred Response that the caller awaits, which needs a call adapter that can produce
 * Deferred.
 */
package com.garvedex.abook.source.storage.remote.api

import com.garvedex.abook.source.storage.remote.data.response.AuthorsResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AuthorApi {

    /**
     * offset counts the items to skip, so limit 20 with offset 40 asks for the third page.
     */
    @GET(PATH_LIST)
    fun getListAsync(@Query("limit") limit: Int, @Query("offset") offset: Int): Deferred<Response<AuthorsResponse>>

    @GET(PATH_SEARCH)
    fun searchAsync(@Query("q") q: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Deferred<Response<AuthorsResponse>>

    companion object {
        // Relative paths with no leading slash resolve under the base URL's own path.
        private const val PATH_LIST = "authors/list"
        private const val PATH_SEARCH = "authors/search"
    }
}
