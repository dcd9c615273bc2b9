/*
 * Contract for a paged reader list chosen by a source strategy; ReaderInteractor implements it by
 * delegating.
 */
package com.garvedex.abook.domain.use_case.interactor.reader

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.garvedex.abook.domain.entity.Reader
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.reader.ReaderSourceStrategy

interface ReaderUseCase {
    fun getReaders(source: ReaderSourceStrategy): LiveData<PagedList<Reader>>
}
