/*
 * WorkManager worker that reads a book id, title and message from its input data and posts an
 * auto-cancelling notification whose tap opens MainActivity with that book id.
 */
package com.garvedex.abook.presentation

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.garvedex.abook.presentation.main.MainActivity
import com.garvedex.abook.presentation.main.R
import com.garvedex.abook.push.NotificationsConfig

// Shows a scheduled reminder; tapping it opens the app, at the reminder's book when it has one
class BookWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        // -1 when the input has no book id; it is still passed on to the activity.
        val bookId = inputData.getLong("book_id", -1)
        val intent = Intent(applicationContext, MainActivity::class.java).apply {
            putExtra("arg_book_id", bookId)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Request code bookId.toInt() keeps one pending intent per book, and FLAG_UPDATE_CURRENT
        // replaces its extras; ids beyond Int range are truncated, so distinct ids can share one.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext, bookId.toInt(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // On Android 8 and later the channel with NotificationsConfig.CHANNEL_ID must exist for
        // the notification to show.
        val notification = NotificationCompat.Builder(applicationContext, NotificationsConfig.CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_small_icon)
            .setContentTitle(inputData.getString("arg_event_title"))
            .setContentText(inputData.getString("arg_event_message"))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // The work request id's hash is the notification id, so each run posts a separate
        // notification instead of replacing the last one.
        NotificationManagerCompat.from(applicationContext).notify(id.hashCode(), notification)
        return Result.success()
    }
}
