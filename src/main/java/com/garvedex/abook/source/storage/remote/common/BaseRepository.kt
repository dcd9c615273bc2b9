/*
 * Turns Retrofit calls that return a Deferred response into BaseResult values for subclasses.
 * execute awaits the call and maps a successful response, an HTTP failure or a thrown exception to
 * a result. transformIsSuccess then maps only the success payload and passes errors through.
 */
package com.garvedex.abook.source.storage.remote.common

import com.garvedex.abook.source.storage.remote.common.error.BaseError
import com.garvedex.abook.source.storage.remote.common.error.ConnectionError
import com.garvedex.abook.source.storage.remote.common.error.NetworkError
import com.garvedex.abook.source.storage.remote.common.result.BaseResult
import com.garvedex.abook.source.storage.remote.common.result.ErrorResult
import com.garvedex.abook.source.storage.remote.common.result.SuccessResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import retrofit2.Response

abstract class BaseRepository {

    protected suspend fun <T> execute(call: () -> Deferred<Response<T>>): BaseResult<T> {
        return try {
            val response = call().await()
            if (response.isSuccessful)
                // A successful response with a null body throws here and ends up as a
                // ConnectionError in the catch below.
                SuccessResult(response.body()!!)
            else
                ErrorResult(NetworkError(response.code(), response.message()))
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so it is rethrown first to let coroutine
            // cancellation propagate instead of becoming an error result.
            throw e
        } catch (e: Exception) {
            ErrorResult(ConnectionError())
        }
    }

    private fun <T, M> SuccessResult<T>.transform(mapper: (T) -> M): SuccessResult<M> {
        return SuccessResult(mapper(this.data))
    }

    protected fun <T, M> BaseResult<T>.transformIsSuccess(mapper: (T) -> M): BaseResult<M> {
        return if (this is SuccessResult) {
            this.transform(mapper)
        } else {
            ErrorResult<M>((this as ErrorResult<T>).error)
        }
    }
}
