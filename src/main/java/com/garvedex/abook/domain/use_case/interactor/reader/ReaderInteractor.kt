/*
 * Reader use case that hands the gateway to the passed strategy, which picks the query producing
 * the paged list.
 */
package com.garvedex.abook.domain.use_case.interactor.reader

import com.garvedex.abook.domain.use_case.gateway.IReaderGateway
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.reader.ReaderSourceStrategy

class ReaderInteractor(private val readerGateway: IReaderGateway) : ReaderUseCase {
    override fun getReaders(source: ReaderSourceStrategy) = source.getData(readerGateway)
}
