/*
 * Fetches book data from the remote BookApi and wraps each call in a BaseResult through the
 * inherited execute helper. The single-book lookup returns that result unchanged. Every list query
 * forwards its limit and offset to the API, then uses transformIsSuccess to turn the response into
 * its books list, with an empty list when that field is null. The only state held is the api
 * reference.
 */
package com.garvedex.abook.source.storage.remote.repository.book

import com.garvedex.abook.source.storage.remote.api.BookApi
import com.garvedex.abook.source.storage.remote.common.BaseRepository
import com.garvedex.abook.source.storage.remote.common.result.BaseResult
import com.garvedex.abook.source.storage.remote.data.response.BookResponse
import com.garvedex.abook.source.storage.remote.data.response.BooksResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response

class BookRepository(private val api: BookApi) : BaseRepository(), IBookRepository{
    /**
     * The response is returned whole, with no mapping step.
     */
    override suspend fun getInfo(id: Int): BaseResult<BookResponse> = execute { api.getInfoAsync(id) }

    override suspend fun getListByAuthor(
        authorId: Long,
        limit: Int,
        offset: Int
    ): BaseResult<List<BookResponse>> = api.run {
        execute { getListByAuthorAsync(authorId, limit, offset) }
            .transformIsSuccess { it.books ?: emptyList() }
    }

    override suspend fun getListByGenre(
        genreId: Long,
        limit: Int,
        offset: Int
    ): BaseResult<List<BookResponse>> = api.run {
        execute { getListByGenreAsync(genreId, limit, offset) }
            .transformIsSuccess { it.books ?: emptyList() }
    }


    override suspend fun getListByReader(
        readerId: Long,
        limit: Int,
        offset: Int
    ): BaseResult<List<BookResponse>> = api.run {
        execute { getListByReaderAsync(readerId, limit, offset) }
            .transformIsSuccess { it.books ?: emptyList() }
    }

    override suspend fun getListBySerie(
        serieId: Int,
        limit: Int,
        offset: Int
    ): BaseResult<List<BookResponse>> = api.run {
        execute { getListBySerieAsync(serieId, limit, offset) }
            .transformIsSuccess { it.books ?: emptyList() }
    }

    override suspend fun getPopular(limit: Int, offset: Int): BaseResult<List<BookResponse>> = api.run{
        execute { getPopularAsync(limit, offset) }
            .transformIsSuccess { it.books ?: emptyList() }
    }

    /**
     * The query text q goes to the API unchanged.
     */
    override suspend fun search(q: String, limit: Int, offset: Int): BaseResult<List<BookResponse>>  = api.run {
        execute { searchAsync(q, limit, offset) }
            .transformIsSuccess { it.books ?: emptyList() }
    }
}
