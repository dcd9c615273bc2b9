/*
 * Turns one locally stored BookDTO into a domain Book with the local toBook mapper, exposed as an
 * androidx Function singleton.
 */
package com.garvedex.abook.domain.gateway.gateway

import androidx.arch.core.util.Function
import com.garvedex.abook.domain.entity.Book
import com.garvedex.abook.domain.gateway.common.mapper.local.toBook
import com.garvedex.abook.source.storage.local.data.book.BookDTO

internal object BookGatewayGetBooksByReaderClosure : Function<BookDTO, Book> {
    override fun apply(dto: BookDTO) = dto.toBook()
}
