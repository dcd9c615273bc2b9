/*
 * Declares the book queries of the remote storage layer, each a suspend call whose outcome comes
 * back wrapped in BaseResult.
 */
package com.garvedex.abook.source.storage.remote.repository.book

import com.garvedex.abook.source.storage.remote.common.result.BaseResult
import com.garvedex.abook.source.storage.remote.data.response.BookResponse

interface IBookRepository {
    /**
     * Paged lists take limit and offset; serie and info ids are Int, while genre, reader and
     * author ids are Long.
     */
    suspend fun getPopular(limit: Int, offset: Int): BaseResult<List<BookResponse>>
    suspend fun search(q: String, limit: Int, offset: Int): BaseResult<List<BookResponse>>
    suspend fun getListByGenre(genreId: Long, limit: Int, offset: Int): BaseResult<List<BookResponse>>
    suspend fun getListByReader(readerId: Long, limit: Int, offset: Int): BaseResult<List<BookResponse>>
    suspend fun getListByAuthor(authorId: Long, limit: Int, offset: Int): BaseResult<List<BookResponse>>
    suspend fun getListBySerie(serieId: Int, limit: Int, offset: Int): BaseResult<List<BookResponse>>
    suspend fun getInfo(id: Int): BaseResult<BookResponse>
}
