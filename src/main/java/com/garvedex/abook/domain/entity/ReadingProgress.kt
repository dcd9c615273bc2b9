/*
 * Tracks a reading position as a float percent, a time and a track index, all starting at zero.
 */
package com.garvedex.abook.domain.entity

class ReadingProgress {
    var percent: Float = 0F
    var time: Long = 0L
    var trackIndex: Int = 0
}
