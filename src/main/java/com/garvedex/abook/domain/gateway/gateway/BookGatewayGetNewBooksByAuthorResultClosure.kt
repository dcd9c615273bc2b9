/*
 * Converts a remote list of BookResponse into domain Books via toEntity, and a null list stays
 * null instead of becoming empty.
 */
package com.garvedex.abook.domain.gateway.gateway

import com.garvedex.abook.domain.entity.Book
import com.garvedex.abook.domain.gateway.common.mapper.remote.toEntity
import com.garvedex.abook.source.storage.remote.data.response.BookResponse

internal object BookGatewayGetNewBooksByAuthorResultClosure : (List<BookResponse>?) -> List<Book>? {
    override operator fun invoke(list: List<BookResponse>?) = list?.toEntity()

}
