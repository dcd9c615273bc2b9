/*
 * Turns one remote BookResponse into a domain Book through the remote toBook mapper, as a
 * stateless function object singleton.
 */
package com.garvedex.abook.domain.gateway.gateway

import com.garvedex.abook.domain.entity.Book
import com.garvedex.abook.domain.gateway.common.mapper.remote.toBook
import com.garvedex.abook.source.storage.remote.data.response.BookResponse

internal object BookGatewayGetBookInfoAsyncResultClosure : (BookResponse) -> Book {
    override operator fun invoke(it: BookResponse) = it.toBook()
}
