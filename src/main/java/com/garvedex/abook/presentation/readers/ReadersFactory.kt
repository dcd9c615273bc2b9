/*
 * Creates ReadersViewModel from the router and reader use case it was given, through BaseFactory's
 * createViewModel hook.
 */
package com.garvedex.abook.presentation.readers

import com.garvedex.abook.core.presentation.BaseFactory
import com.garvedex.abook.domain.use_case.interactor.reader.ReaderUseCase

class ReadersFactory(
    private val router: ReadersContract.Router,
    private val readerUseCase: ReaderUseCase
) : BaseFactory<ReadersViewModel>() {
    override fun createViewModel() = ReadersViewModel(router, readerUseCase)
}
