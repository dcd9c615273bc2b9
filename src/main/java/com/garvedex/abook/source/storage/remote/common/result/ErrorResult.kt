/*
 * Failed outcome holding a BaseError; getDataIfSuccess on it throws IllegalStateException.
 */
package com.garvedex.abook.source.storage.remote.common.result

import com.garvedex.abook.source.storage.remote.common.error.BaseError

class ErrorResult<T>(val error: BaseError) : BaseResult<T>()
