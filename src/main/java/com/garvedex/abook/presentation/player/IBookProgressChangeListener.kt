/*
 * Callback that reports a book's playback place as a track index plus a position within that
 * track.
 */
package com.garvedex.abook.presentation.player

interface IBookProgressChangeListener {
    fun updateProgress(bookId: Long, trackIndex: Int, position: Long)
}
