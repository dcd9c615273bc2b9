/*
 * Root of the outcome types: SuccessResult holds data, and ErrorResult holds a BaseError.
 */
package com.garvedex.abook.source.storage.remote.common.result

abstract class BaseResult<T>
