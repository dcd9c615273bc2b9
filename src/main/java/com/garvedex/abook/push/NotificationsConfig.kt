/*
 * Holds app-wide notification setup: the reminder channel id, the worker class for reminders, and
 * an application context saved by createNotificationChannel. createNotificationChannel must run
 * before anything reads context, because reading a lateinit that was never set throws.
 */
package com.garvedex.abook.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.work.ListenableWorker
import com.garvedex.abook.R
import kotlin.reflect.KClass

object NotificationsConfig {
    const val CHANNEL_ID = "abook_reminders"

    // The worker that shows scheduled reminders
    lateinit var defaultWorker: KClass<out ListenableWorker>

    internal lateinit var context: Context

    fun createNotificationChannel(context: Context) {
        // The context is saved on every Android version, so it is set even below O, where no
        // channel is created because channels do not exist there.
        this.context = context.applicationContext
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            context.getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)
        }
    }
}
