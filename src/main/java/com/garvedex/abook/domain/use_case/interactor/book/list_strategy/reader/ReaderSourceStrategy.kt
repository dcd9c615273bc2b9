/*
 * Abstract parcelable strategy that chooses where a paged reader list comes from and what text to
 * show when that list is empty.
 */
package com.garvedex.abook.domain.use_case.interactor.book.list_strategy.reader

import android.content.res.Resources
import android.os.Parcelable

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.garvedex.abook.domain.entity.Reader
import com.garvedex.abook.domain.use_case.gateway.IReaderGateway

/**
 * Subclasses pass their empty-state string resource id to the constructor.
 */
abstract class ReaderSourceStrategy(@StringRes val emptyMessageTemplate: Int) : Parcelable {

    abstract fun getData(gateway: IReaderGateway): LiveData<PagedList<Reader>>
    abstract fun getEmptyMessage(resources: Resources): String

}
