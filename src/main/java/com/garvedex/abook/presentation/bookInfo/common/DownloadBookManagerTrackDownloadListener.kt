/*
 * Forwards the outcome of one track download to the manager held by the closure. Completion
 * reports true. An error prints its stack trace and reports false.
 */
package com.garvedex.abook.presentation.bookInfo.common

import com.downloader.OnDownloadListener

internal class DownloadBookManagerTrackDownloadListener(
    private val closure: DownloadBookManagerDownloadBookClosure,
    private val download: DownloadBookManager.Download
) : OnDownloadListener {
    override fun onDownloadComplete() {
        closure.manager.onTrackResult(true)
    }

    override fun onError(error: Exception) {
        error.printStackTrace()
        closure.manager.onTrackResult(false)
    }
}
