/*
 * Failure carrying a numeric code and a message, both set at construction.
 */
package com.garvedex.abook.source.storage.remote.common.error

class NetworkError(val code: Int, val message: String) : BaseError()
