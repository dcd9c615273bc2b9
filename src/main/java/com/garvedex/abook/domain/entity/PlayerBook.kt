/*
 * Combines a book and an optional bookmark to get the track index and position to resume from.
 */
package com.garvedex.abook.domain.entity

class PlayerBook {
    var book: Book? = null
    var bookmark: Bookmark? = null

    /**
     * A non-null bookmark wins: its url selects the track, with index 0 if none matches, and its
     * time is used unchanged. Otherwise readingProgress, a percentage of totalTime, gives the
     * position. A null book gives (0, 0).
     */
    fun getTrackAndTime(): Pair<Int, Long> {
        var result: Pair<Int, Long>? = null
        if (bookmark != null) {
            if (book != null) {
                try {
                    val trackUrl = bookmark!!.trackUrl
                    val index = book!!.tracks.indexOfFirst { it.url == trackUrl }
                    result = Pair(if (index == -1) 0 else index, bookmark!!.time)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        } else {
            if (book!= null) {
                try {
                    var trackIndex = 0
                    var totalPlayed: Long = 0
                    var played = ((book!!.readingProgress * book!!.totalTime) / 100).toLong()
                    var time = 0L
                    // Walk the tracks until the played time falls inside one of them
                    for (track in book!!.tracks) {
                        time = track.time
                        played -= time
                        totalPlayed += time
                        if (played <= 0) {
                            break
                        }
                        trackIndex++
                    }
                    // Both branches give the offset inside the track where the loop stopped.
                    // Example: tracks 100, 200 and 300, totalTime 600, progress 10 give played 60.
                    // After the first track played is -40, so the index is 0 and the offset is 100
                    // - 40 = 60, returned as 60000.
                    totalPlayed = if (trackIndex > 0) time + played else totalPlayed + played

                    result =  Pair(trackIndex, totalPlayed * 1000)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        return result ?: Pair(0, 0L)
    }
}
