/*
 * Callback a reader row uses to report a tap, passing the reader's name and id.
 */
package com.garvedex.abook.presentation.readers.common

interface ReaderClickListener {
    fun onClick(readerName: String, readerId: Long)
}
