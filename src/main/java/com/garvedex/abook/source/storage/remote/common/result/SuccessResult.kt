/*
 * Successful outcome wrapping data, the only type the unwrap extensions accept.
 */
package com.garvedex.abook.source.storage.remote.common.result

class SuccessResult<T>(val data: T) : BaseResult<T>()
