/*
 * Single callback, onUpload, that takes no arguments and returns nothing.
 */
package com.garvedex.abook.presentation.books.common

interface UploadDataListener {
    fun onUpload()
}
