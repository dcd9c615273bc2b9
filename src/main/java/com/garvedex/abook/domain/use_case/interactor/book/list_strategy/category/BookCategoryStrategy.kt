/*
 * Book-list strategy driven by a Category. The category picks which gateway query feeds the list,
 * and it supplies both the read-only flag and the title used in the empty message.
 */
package com.garvedex.abook.domain.use_case.interactor.book.list_strategy.category

import android.content.res.Resources

import com.garvedex.abook.domain.use_case.R
import com.garvedex.abook.domain.use_case.gateway.IBookGateway
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.BookSourceStrategy

import kotlinx.android.parcel.Parcelize

@Parcelize
class BookCategoryStrategy(val category: Category)
    : BookSourceStrategy(category.readOnly, R.string.book_list_empty_message) {

    /**
     * The when covers all four Category values with no else branch. A new constant therefore needs
     * its own branch here.
     */
    override fun getData(gateway: IBookGateway) = when (category) {
        Category.POPULARS -> gateway.getRating()
        Category.READING -> gateway.getReading()
        Category.SHOWED -> gateway.getShowed()
        Category.DOWNLOADED -> gateway.getDownloaded()
    }

    override fun getEmptyMessage(resources: Resources): String {
        // The localized category title fills the template's format argument. For example, READING
        // inserts the read_books string.
        val title = resources.getString(category.titleRes)
        return resources.getString(emptyMessageTemplate, title)
    }

}
