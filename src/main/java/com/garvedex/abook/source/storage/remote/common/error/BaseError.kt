/*
 * Root type for remote failures; ErrorResult carries one, and calculateMessage describes it.
 */
package com.garvedex.abook.source.storage.remote.common.error

abstract class BaseError
