/*
 * Lists the books of one genre as a paged LiveData taken from the gateway by genre id. The genre
 * name fills in the empty-list message.
 */
package com.garvedex.abook.domain.use_case.interactor.book.list_strategy

import android.content.res.Resources
import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.garvedex.abook.domain.entity.Book
import com.garvedex.abook.domain.use_case.R
import com.garvedex.abook.domain.use_case.gateway.IBookGateway

import kotlinx.android.parcel.Parcelize

@Parcelize
class GenreStrategy(
    private val genreId: Long,
    private val genreName: String?
) : BookSourceStrategy(true, R.string.book_genre_empty_message), Parcelable {

    override fun getData(gateway: IBookGateway): LiveData<PagedList<Book>> {
        return gateway.getBooksByGenre(genreId)
    }

    override fun getEmptyMessage(resources: Resources): String {
        // genreName is the only format argument given to the template, and it may be null.
        return resources.getString(super.emptyMessageTemplate, genreName)
    }

}
