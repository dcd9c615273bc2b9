/*
 * Lists the favorite books by calling the gateway's favorites query, and shows a fixed message
 * when the list is empty.
 */
package com.garvedex.abook.domain.use_case.interactor.book.list_strategy

import android.content.res.Resources
import android.os.Parcelable

import com.garvedex.abook.domain.use_case.R
import com.garvedex.abook.domain.use_case.gateway.IBookGateway

import kotlinx.android.parcel.Parcelize

@Parcelize
class FavoriteBooksStrategy : BookSourceStrategy(true, R.string.book_favorites_empty_message),
    Parcelable {
    override fun getData(gateway: IBookGateway) = gateway.getFavorites()

    override fun getEmptyMessage(resources: Resources): String {
        // No format arguments are passed, so the template is used as written.
        return resources.getString(super.emptyMessageTemplate)
    }

}
