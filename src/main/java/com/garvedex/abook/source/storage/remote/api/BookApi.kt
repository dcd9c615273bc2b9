/*
 * Declares Retrofit endpoints for book lists and single book details. Every method returns a
 * Deferred of the raw Response, so the Retrofit instance needs a call adapter that produces
 * Deferred, and callers await it and check the HTTP status themselves. List endpoints page with
 * limit and offset query parameters.
 */
package com.garvedex.abook.source.storage.remote.api

import com.garvedex.abook.source.storage.remote.data.response.BookResponse
import com.garvedex.abook.source.storage.remote.data.response.BooksResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BookApi {

    /**
     * Offset counts items, not pages, so with limit 20 the third page is offset 40.
     */
    @GET(PATH_LIST_POPULAR)
    fun getPopularAsync(@Query("limit") limit: Int, @Query("offset") offset: Int): Deferred<Response<BooksResponse>>

    @GET(PATH_LIST_BY_READER)
    fun getListByReaderAsync(@Query("reader_id") readerId: Long, @Query("limit") limit: Int, @Query("offset") offset: Int): Deferred<Response<BooksResponse>>

    @GET(PATH_LIST_BY_AUTHOR)
    fun getListByAuthorAsync(@Query("author_id") authorId: Long, @Query("limit") limit: Int, @Query("offset") offset: Int): Deferred<Response<BooksResponse>>

    /**
     * The series id is an Int here, while reader, author and genre ids are Long.
     */
    @GET(PATH_LIST_BY_SERIE)
    fun getListBySerieAsync(@Query("serie_id") serieId: Int, @Query("limit") limit: Int, @Query("offset") offset: Int): Deferred<Response<BooksResponse>>

    @GET(PATH_LIST_BY_GENRE)
    fun getListByGenreAsync(@Query("genre_id") genreId: Long, @Query("limit") limit: Int, @Query("offset") offset: Int): Deferred<Response<BooksResponse>>

    /**
     * The id fills the {id} placeholder, so id 42 requests books/42.
     */
    @GET(PATH_INFO)
    fun getInfoAsync(@Path("id") id: Int): Deferred<Response<BookResponse>>

    /**
     * Retrofit URL-encodes q as a query value, so spaces and symbols need no escaping by callers.
     */
    @GET(PATH_SEARCH)
    fun searchAsync(@Query("q") q: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Deferred<Response<BooksResponse>>

    /**
     * The paths have no leading slash, so Retrofit resolves them relative to the base URL's path.
     */
    companion object {
        private const val PATH_SEARCH = "books/search"
        private const val PATH_LIST_BY_SERIE = "books/list-by-serie"
        private const val PATH_LIST_BY_AUTHOR = "books/list-by-author"
        private const val PATH_LIST_BY_GENRE = "books/list-by-genre"
        private const val PATH_LIST_BY_READER = "books/list-by-reader"
        private const val PATH_LIST_POPULAR = "books/popular"
        private const val PATH_INFO = "books/{id}"
    }
}
