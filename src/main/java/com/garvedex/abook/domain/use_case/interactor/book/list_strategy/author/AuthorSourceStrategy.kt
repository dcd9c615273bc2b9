/*
 * Abstract parcelable strategy that chooses where a paged author list comes from and what text to
 * show when that list is empty.
 */
package com.garvedex.abook.domain.use_case.interactor.book.list_strategy.author

import android.content.res.Resources
import android.os.Parcelable

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.garvedex.abook.domain.entity.Author
import com.garvedex.abook.domain.use_case.gateway.IAuthorGateway

/**
 * Subclasses pass their empty-state string resource id to the constructor.
 */
abstract class AuthorSourceStrategy(@StringRes val emptyMessageTemplate: Int) : Parcelable {

    abstract fun getData(gateway: IAuthorGateway): LiveData<PagedList<Author>>
    abstract fun getEmptyMessage(resources: Resources): String

}
