package com.garvedex.abook.domain.gateway.common

import com.garvedex.abook.domain.use_case.common.NetworkManager
import com.garvedex.abook.source.storage.remote.common.result.BaseResult
import com.garvedex.abook.source.storage.remote.common.result.ErrorResult

/**
 * Gateway base that runs a remote call and turns an ErrorResult into a null return after posting
 * its error to the shared NetworkManager.
 */
abstract class BaseGateway(protected val networkManager: NetworkManager) {

    // Returns null and reports the error when the remote call failed
    suspend fun <T> executeRemote(call: suspend () -> BaseResult<T>): BaseResult<T>? {
        // Exceptions thrown by the call are not caught here and reach the caller.
        val result = call()
        if (result is ErrorResult) {
            networkManager.postError(result.error)
            return null
        }
        return result
    }
}
