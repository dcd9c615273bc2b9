/*
 * Turns errors into text for the user and unwraps results. Both unwrap helpers throw
 * IllegalStateException unless the result is a SuccessResult.
 */
package com.garvedex.abook.source.storage.remote.common.error

import com.garvedex.abook.source.storage.remote.common.result.BaseResult
import com.garvedex.abook.source.storage.remote.common.result.SuccessResult

/**
 * Any BaseError subtype other than the two listed gets the generic text.
 */
fun BaseError.calculateMessage() =
    when (this) {
        is NetworkError -> "Проблема с соединением. Подождите"
        is ConnectionError -> "Connection lost"
        else -> "Something went wrong"
    }

/**
 * The mapper runs only on success, so it never sees missing data.
 */
fun <T, M> BaseResult<T>.mapDataIfSuccess(mapper: (T) -> M): M {
    if (this is SuccessResult) {
        return mapper(this.data)
    } else throw IllegalStateException("Result is not success")
}

fun <T> BaseResult<T>.getDataIfSuccess(): T {
    if (this is SuccessResult) {
        return this.data
    } else throw IllegalStateException("Result is not success")
}
