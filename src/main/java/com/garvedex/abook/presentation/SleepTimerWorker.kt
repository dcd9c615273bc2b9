package com.garvedex.abook.presentation

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.garvedex.abook.presentation.player.PlayerService

// Runs when the sleep timer ends: tells the player service to stop playback
class SleepTimerWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        applicationContext.sendBroadcast(Intent(PlayerService.ACTION_STOP))
        return Result.success()
    }
}
