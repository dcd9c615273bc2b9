/*
 * Retrofit endpoint that fetches the whole genre list in one request, with no paging parameters,
 * as a Deferred Response.
 */
package com.garvedex.abook.source.storage.remote.api

import com.garvedex.abook.source.storage.remote.data.response.GenresResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET

interface GenreApi {

    @GET(PATH_LIST)
    fun getListAsync(): Deferred<Response<GenresResponse>>

    companion object {
        private const val PATH_LIST = "genres/list"
    }
}
