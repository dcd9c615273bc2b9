/*
 * Serves as the common base for the book-list sources. Each subclass supplies its gateway query
 * through getData and its own empty message. getDataSource wraps that query in a MediatorLiveData
 * that holds back empty results for a short time.
 */
package com.garvedex.abook.domain.use_case.interactor.book.list_strategy

import android.content.res.Resources
import android.os.Parcelable

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.paging.PagedList

import com.garvedex.abook.domain.entity.Book
import com.garvedex.abook.domain.use_case.gateway.IBookGateway

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BookSourceStrategy(
    val readOnly: Boolean,
    @StringRes val emptyMessageTemplate: Int
) : Parcelable {
    protected abstract fun getData(gateway: IBookGateway): LiveData<PagedList<Book>>

    /**
     * Shared by every emission of the mediator, so the delayed coroutine can tell whether a
     * non-empty list has arrived since.
     */
    internal var hasItems = false

    /**
     * A non-empty list passes straight through. An empty one first sets the value to null and is
     * posted 1500 ms later only if hasItems is still false. For example, a query that turns empty
     * and then yields 3 books within that time never shows the empty list.
     */
    fun getDataSource(gateway: IBookGateway) = MediatorLiveData<PagedList<Book>?>().apply {
        addSource(getData(gateway)) { list ->
            value = when {
                // an empty list is emitted only after a delay, unless a non-empty one arrived meanwhile
                list.isEmpty() -> {
                    hasItems = false
                    GlobalScope.launch {
                        delay(1500)
                        // postValue is used because the coroutine runs off the main thread.
                        if (!hasItems) postValue(list)
                    }
                    null
                }
                else -> {
                    hasItems = true
                    list
                }
            }
        }
    }

    abstract fun getEmptyMessage(resources: Resources): String
}
