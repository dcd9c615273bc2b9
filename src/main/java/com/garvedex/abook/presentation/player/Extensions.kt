/*
 * Helpers for the player screen: rewind seeks by a signed step, never below zero, and
 * simpleReceiver turns a lambda into a BroadcastReceiver, optionally filtered by action.
 */
package com.garvedex.abook.presentation.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.exoplayer2.Player

fun Player.rewind(step: Long) {
    // A negative step moves back, for example at 10000 with step -30000 it seeks to max(0, -20000)
    // = 0.
    seekTo(maxOf(0L, currentPosition + step))
}

fun simpleReceiver(action: String? = null, block: () -> Unit) = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (action == null || action == intent?.action) block()
    }
}
