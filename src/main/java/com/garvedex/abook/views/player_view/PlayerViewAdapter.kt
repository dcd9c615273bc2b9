/*
 * Defines the contract between a player view and its driver: user clicks, speed changes and seeks
 * come in as calls, and playback state goes out as observable LiveData.
 */
package com.garvedex.abook.views.player_view

import androidx.lifecycle.LiveData

interface PlayerViewAdapter {
    fun onNextTrackClick()
    fun onReplayLeftClick()
    fun onReplayRightClick()
    fun onPlayListClick()
    fun onPrevTrackClick()
    fun onPlayPauseClick()
    fun onSpeedChanged(speed: Float)
    fun onBookmarkClick()
    fun onDownloadClick()
    fun onTimerClick()
    fun seekTo(time: Long)

    /**
     * The view only reads these streams and gets new values by observing them.
     */
    val progress: LiveData<Int>
    val time: LiveData<Long>
    val duration: LiveData<Long>
    val trackTitle: LiveData<String>
    val downloadEnabled: LiveData<Boolean>
}
