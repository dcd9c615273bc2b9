/*
 * Base for parcelable strategies that produce a PlayerBook stream: getBook simply forwards to the
 * protected createBook, so each subclass decides how the gateways are combined.
 */
package com.garvedex.abook.domain.use_case.interactor.book.player_strategy

import android.os.Parcelable

import androidx.lifecycle.LiveData

import com.garvedex.abook.domain.entity.PlayerBook

abstract class BookSourceStrategy : Parcelable {

    abstract val bookId: Long

    fun getBook(provider: GatewayProvider) = createBook(provider)

    protected abstract fun createBook(provider: GatewayProvider): LiveData<PlayerBook>
}
