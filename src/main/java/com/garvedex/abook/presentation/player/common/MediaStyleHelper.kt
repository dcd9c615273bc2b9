/*
 * Creates a notification builder for media playback from a media session's controller: the title,
 * subtitle, description and tap intent come from the session's metadata, and dismissing the
 * notification sends a stop media-button action. A null session or missing metadata leaves those
 * fields null.
 */
package com.garvedex.abook.presentation.player.common

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.core.app.NotificationCompat
import androidx.media.session.MediaButtonReceiver

object MediaStyleHelper {

    private const val NOTIFICATION_CHANNEL_ID = "ABook"

    fun from(context: Context, mediaSession: MediaSessionCompat?): NotificationCompat.Builder {
        val controller = mediaSession?.controller
        val mediaMetadata = controller?.metadata
        val description = mediaMetadata?.description
        // Reads the display-subtitle key by its raw string name; an absent key yields null.
        val subtitle: String? = mediaMetadata?.getString("android.media.metadata.DISPLAY_SUBTITLE")

        val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)

        builder
            .setContentTitle(description?.title)
            .setContentIntent(controller?.sessionActivity)
            .setContentText(subtitle)
            .setSubText(description?.description)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setShowWhen(false)
            .setDeleteIntent(
                MediaButtonReceiver.buildMediaButtonPendingIntent(
                    context,
                    PlaybackStateCompat.ACTION_STOP
                )
            )
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        return builder
    }

}
