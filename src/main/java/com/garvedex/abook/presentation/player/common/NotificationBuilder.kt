/*
 * Builds the player's media notification from a custom layout. It wires the layout's buttons to
 * media-button and broadcast intents and shows play or pause according to the last playback state
 * set. The fluent setters store the session, state, package name and callback in mutable fields,
 * which buildAndShow then reads. buildAndShow loads the cover art asynchronously and hands the
 * built notification to the foreground callback.
 */
package com.garvedex.abook.presentation.player.common

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.media.session.MediaButtonReceiver

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.garvedex.abook.player.R
import com.garvedex.abook.presentation.player.di.GlideApp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NotificationBuilder {

    var mediaSession: MediaSessionCompat? = null
    var playbackState: Int? = null
    /**
     * Receives each finished notification; when it is null, buildAndShow still builds the
     * notification but passes it nowhere.
     */
    var foregroundAction: ((Notification) -> Unit)? = null
    /**
     * Package that RemoteViews uses to inflate the notification layout; it must be set before
     * buildAndShow.
     */
    var packageName: String? = null

    fun setMediaSession(mediaSession: MediaSessionCompat?): NotificationBuilder {
        this.mediaSession = mediaSession
        return this
    }

    fun setPlaybackState(playbackState: Int): NotificationBuilder {
        this.playbackState = playbackState
        return this
    }

    fun setForegroundAction(block: (Notification) -> Unit): NotificationBuilder {
        this.foregroundAction = block
        return this
    }

    fun setPackageName(packageName: String): NotificationBuilder {
        this.packageName = packageName
        return this
    }

    fun buildAndShow(context: Context) {
        val remoteViews = RemoteViews(packageName, R.layout.view_notification)
        val builder = MediaStyleHelper.from(context, mediaSession)

        // When a session is set but its metadata has no title, the early return exits
        // buildAndShow, so no notification is built or delivered.
        if (mediaSession != null) {
            remoteViews.setTextViewText(R.id.notification_title,
                    mediaSession!!.controller?.metadata?.description?.title ?: return)
        }

        // Tapping anywhere on the layout root sends the plain "notif_clicked" broadcast rather
        // than a media-button event.
        remoteViews.setOnClickPendingIntent(R.id.root, PendingIntent.getBroadcast(context,
                1488,
                Intent("notif_clicked"),
                0))
        // The three transport buttons send media-button intents, which MediaButtonReceiver routes
        // to the session as previous, play/pause and next.
        remoteViews.setOnClickPendingIntent(R.id.btn_notification_previous,
                MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS))
        remoteViews.setOnClickPendingIntent(R.id.btn_notification_play,
                MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PLAY_PAUSE))
        remoteViews.setOnClickPendingIntent(R.id.btn_notification_next,
                MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_NEXT))
        // The close button broadcasts "close_notification" with its own request code, keeping its
        // PendingIntent apart from the root's.
        val closeNotificationIntent = Intent("close_notification")
        remoteViews.setOnClickPendingIntent(R.id.close_notification, PendingIntent.getBroadcast(context, 100, closeNotificationIntent, 0))

        // Any state other than STATE_PLAYING, including an unset null, shows the play icon; for
        // example, STATE_PAUSED shows play and STATE_PLAYING shows pause.
        if (playbackState != PlaybackStateCompat.STATE_PLAYING) {
            remoteViews.setImageViewResource(R.id.btn_notification_play, R.drawable.ic_notification_play)
        } else {
            remoteViews.setImageViewResource(R.id.btn_notification_play, R.drawable.ic_notification_pause)
        }
        // MediaStyle ties the notification to the session token and gives the cancel button a stop
        // intent.
        builder.setStyle(androidx.media.app.NotificationCompat.MediaStyle()
                .setCancelButtonIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(
                        context, PlaybackStateCompat.ACTION_STOP))
                .setMediaSession(mediaSession!!.sessionToken))
        builder.setChannelId("default_channel")
                .setSmallIcon(R.drawable.ic_notification_small_icon)
        builder.setSound(null)
        builder.setVibrate(longArrayOf(-1L))
        // Read before the coroutine starts; it is null when the session, its metadata or its
        // description is missing.
        val imageUri = mediaSession?.controller?.metadata?.description?.iconUri
        // Glide requests must be started on the main thread, hence Dispatchers.Main; buildAndShow
        // returns before any notification exists.
        GlobalScope.launch(Dispatchers.Main) {

            // The notification is handed to the foreground action once the large icon is loaded, or without it
            GlideApp.with(context).asBitmap().load(imageUri).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The bitmap is placed in the layout before the layout is attached as custom
                    // content, so the built notification shows the cover.
                    remoteViews.setImageViewBitmap(R.id.notification_icon_large, resource)
                    builder.setCustomContentView(remoteViews)
                    foregroundAction?.invoke(builder.build())
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // On failure the layout is used without a loaded bitmap, so the large icon
                    // keeps whatever the layout itself defines.
                    builder.setCustomContentView(remoteViews)
                    foregroundAction?.invoke(builder.build())
                }
            })
        }
    }
}
