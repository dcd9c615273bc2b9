/*
 * Failure with no details; calculateMessage maps it to a fixed connection-lost text.
 */
package com.garvedex.abook.source.storage.remote.common.error

class ConnectionError : BaseError()
