/*
 * Author-list strategy for a name search. It pages the authors that the gateway matches against
 * the stored search text.
 */
package com.garvedex.abook.domain.use_case.interactor.book.list_strategy.author

import android.content.res.Resources

import com.garvedex.abook.domain.use_case.R
import com.garvedex.abook.domain.use_case.gateway.IAuthorGateway

import kotlinx.android.parcel.Parcelize

@Parcelize
class SearchAuthorStrategy(private val searchValue: String) : AuthorSourceStrategy(R.string.search_empty_message) {

    override fun getData(gateway: IAuthorGateway) = gateway.searchByName(searchValue)

    override fun getEmptyMessage(resources: Resources): String {
        // The template gets no format arguments, so the empty message never includes the search
        // text.
        return resources.getString(emptyMessageTemplate)
    }

}
