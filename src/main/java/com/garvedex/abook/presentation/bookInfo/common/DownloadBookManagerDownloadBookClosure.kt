package com.garvedex.abook.presentation.bookInfo.common

import com.garvedex.abook.domain.entity.Book

import kotlinx.coroutines.CoroutineScope

internal class DownloadBookManagerDownloadBookClosure(
    val manager: DownloadBookManager,
    private val book: Book
) : suspend (CoroutineScope) -> Unit {
    // Starts the remaining track downloads one at a time, waiting for each result before the next
    override suspend fun invoke(scope: CoroutineScope) {
        // Example: with 7 of 10 tracks present it runs for indexes 7, 8 and 9, one for each queued
        // request.
        for (i in manager.countUploadedTracks until book.tracks.size) {
            manager.currentIndex = i
            val download = manager.channel.receive()
            download.request.start(DownloadBookManagerTrackDownloadListener(this, download))
            // A listener that never calls back leaves this loop suspended.
            manager.results.receive()
        }
    }
}
