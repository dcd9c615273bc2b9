/*
 * Wraps the remote book-info request for one id as a suspend function object that can be passed
 * around and run later.
 */
package com.garvedex.abook.domain.gateway.gateway

import com.garvedex.abook.source.storage.remote.common.result.BaseResult
import com.garvedex.abook.source.storage.remote.data.response.BookResponse

internal class BookGatewayGetBookInfoAsyncRemoteClosure(
    private val gateway: BookGateway,
    private val id: Long
) : suspend () -> BaseResult<BookResponse> {
    /**
     * Long.toInt narrows the id, so ids beyond Int range wrap.
     */
    override suspend fun invoke() = gateway.remote.getInfo(id.toInt())
}
