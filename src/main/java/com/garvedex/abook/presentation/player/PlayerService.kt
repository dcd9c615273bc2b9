/*
 * Plays a book, given as an ordered list of audio URIs, through one ExoPlayer and exposes it to
 * clients as a media-browser service with a MediaSessionCompat and a media notification. Control
 * arrives through the PlayerControl methods, which are called from the session callback, the
 * broadcast receivers, the phone-state listener and the audio-focus listener. play gets audio
 * focus before it starts, while pause, stop and updateContent report the current track and
 * position to the injected progress listener. isPlaying, isWasPlaying, hasAudioFocus, bookId and
 * bookTracksCount are shared by all of these paths. onCreate must run before play, because it
 * creates the audio manager, the focus request and the session that play dereferences with !!.
 */
package com.garvedex.abook.presentation.player

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import androidx.core.app.NotificationManagerCompat
import androidx.media.session.MediaButtonReceiver
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.garvedex.abook.player.R
import com.garvedex.abook.presentation.player.common.MediaSessionCallback
import com.garvedex.abook.presentation.player.common.NotificationBuilder
import com.garvedex.abook.presentation.player.common.PlayerControl
import com.garvedex.abook.presentation.player.common.PlayerEventListener
import com.garvedex.abook.presentation.player.common.actions.MediaSessionCustomActions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.generic.instance
import java.util.Timer

/**
 * Deprecation warnings are suppressed for the whole class; the pre-Android-O audio-focus calls and
 * PhoneStateListener used below are deprecated platform APIs.
 */
@Suppress("DEPRECATION")
class PlayerService : BaseMediaService(), PlayerControl {
    companion object {
        const val MEDIA_SESSION_ID = "PlayerService"
        const val OPEN_BOOK = "open_book"
        const val CLOSE_ACTION = "close_notification"
        const val NOTIF_CLICKED = "notif_clicked"
        const val ACTION_STOP = "PlayerService.stop"
        /**
         * One id is shared by startForeground, notify and cancel, so all three act on the same
         * notification.
         */
        const val NOTIFICATION_ID = 1
        const val NOTIFICATION_DEFAULT_CHANNEL_ID = "default_channel"
        const val PROGRESS_UPDATE_INTERVAL = 1000L
        const val TAG = "PlayerService"
        const val BOOK_ID_TAG = "book_id"
        const val TITLE_ID_TAG = "title"
        const val ICON_LARGE_URL = "image_url"
        const val KEY_SPEED = "key_speed"
        const val TRACK_POS = "track_position"
        const val REWIND_STEP = 30000L
        const val CURRENT_PLAYING_DURATION = "current_duration"
        /**
         * Bundle key under which sendUpdateTrackChangedEvent puts the current window index.
         */
        const val CURRENT_PLAYING_INDEX = "current_url"
        const val EXTRA_SPEED = "EXTRA_SPEED"
        const val TRACK_IDX = "track_index"
        const val ERROR_MESSAGE = "arg_error_message"
        const val TRACK_PROGRESS = "track_progress"
        const val TRACK_TIME = "track_time"
        const val PLAY_CONTENT_TAG = "tracks"
        const val TRACK_TIME_TAG = "track_time"
        const val TRACK_INDEX_TAG = "track_index"
    }

    /**
     * Set by play and cleared by pause, so it reflects the last call rather than the player's own
     * state.
     */
    private var isPlaying: Boolean = false
    /**
     * Marks playback that a call or a transient focus loss interrupted, so that the end of the
     * interruption resumes it once.
     */
    private var isWasPlaying: Boolean = false

    /**
     * A single concatenated source is cleared and refilled for each book, so a player window index
     * equals the track's index in the content list.
     */
    private val concatenatedSource = ConcatenatingMediaSource()
    private lateinit var exoPlayerListener: PlayerEventListener

    private var mediaSession: MediaSessionCompat? = null
    /**
     * Created on first access; onCreate touches it through addListener.
     */
    private val player: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(this).build()
    }
    private var audioFocusRequest: AudioFocusRequest? = null
    private var audioManager: AudioManager? = null
    private var hasAudioFocus: Boolean = false
    /**
     * Both stay -1 until updateContent runs; with bookTracksCount at -1, skipToNext never seeks.
     */
    private var bookId: Long = -1
    private var bookTracksCount: Int = -1
    private var timer: Timer? = null
    private val mMediaSessionCallback = MediaSessionCallback(this)
    /**
     * Resolved through Kodein and fed (bookId, track index, position in ms) whenever progress is
     * saved.
     */
    private val progressChangeListener: IBookProgressChangeListener by instance()

    override val exoPlayer: SimpleExoPlayer
        get() = player

    /**
     * The module is empty, so the service adds no bindings of its own.
     */
    override fun diModule(): Kodein.Module {
        return Kodein.Module("PlayerServiceModule") {
        }
    }

    /**
     * Pauses when audio output becomes noisy (for example, headphones unplugged); it is registered
     * only while playWhenReady is true, so play and pause keep registration balanced.
     */
    private var mNoisyReceiver = simpleReceiver(AudioManager.ACTION_AUDIO_BECOMING_NOISY) {
        pauseAndRefresh()
    }

    /**
     * No browsable children; every parent gets an empty list.
     */
    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        result.sendResult(ArrayList())
    }

    /**
     * Every caller gets a root, so any client package can connect.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot? =
            BrowserRoot(getString(R.string.app_name), null)

    /**
     * The start-up steps run only when the player is not already set to play; starting the service
     * by intent keeps it alive after clients unbind. If focus is denied, the method returns before
     * isPlaying or the session state changes.
     */
    override fun play() {
        if (!player.playWhenReady) {
            startService(Intent(this, PlayerService::class.java))
            if (!hasAudioFocus) {
                // On Android O and later the request built in onCreate is used; older versions
                // pass the listener and the music stream directly.
                val result =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    audioManager!!.requestAudioFocus(audioFocusRequest!!)
                else
                    audioManager!!.requestAudioFocus(mAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    hasAudioFocus = true
                } else {
                    return
                }
            }

            mediaSession?.isActive = true
            player.playWhenReady = true
            registerReceiver(mNoisyReceiver, IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        }
        isPlaying = true
        // -1 is PLAYBACK_POSITION_UNKNOWN, so clients get no position here, and the speed is
        // reported as 1.
        mediaSession?.setPlaybackState(stateBuilder.setState(PlaybackStateCompat.STATE_PLAYING, -1, 1f).build())
        refreshNotificationAndForegroundStatus(PlaybackStateCompat.STATE_PLAYING)
        refreshNotificationAndForegroundStatus(PlaybackStateCompat.STATE_PLAYING)
    }

    /**
     * Plain pause leaves the notification as it is; this variant also switches it to the paused
     * form and leaves foreground.
     */
    override fun pauseAndRefresh() {
        pause()
        refreshNotificationAndForegroundStatus(PlaybackStateCompat.STATE_PAUSED)
    }

  override fun pause() {
      // Only a transition from playing unregisters the noisy receiver, so a second pause does not
      // unregister it twice.
      if (player.playWhenReady) {
            player.playWhenReady = false
            unregisterReceiver(mNoisyReceiver)
        }
      isPlaying = false
        mediaSession?.setPlaybackState(stateBuilder.setState(PlaybackStateCompat.STATE_PAUSED, -1, 1f).build())

      // contentPosition is in ms within the current track, saved with the track index on every
      // pause.
      progressChangeListener.updateProgress(bookId, player.currentWindowIndex, player.contentPosition)

    }

    /**
     * Pause comes first so the position is saved and isPlaying is cleared before the player is
     * stopped and focus is abandoned.
     */
    override fun stop() {
        pause() //to calcul current pos and isPlaying = false
        if (player.playbackState != Player.STATE_IDLE) {
            player.playWhenReady = false
            player.stop()
        }
        if (hasAudioFocus) {
            hasAudioFocus = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioManager?.abandonAudioFocusRequest(audioFocusRequest!!)
            } else {
                audioManager?.abandonAudioFocus(mAudioFocusChangeListener)
            }
        }

        mediaSession?.run {
            isActive = false
            setPlaybackState(stateBuilder.setState(PlaybackStateCompat.STATE_STOPPED, -1, 1f).build())
            // A STOPPED state takes the else branch of the refresh, which leaves foreground and
            // removes the notification.
            refreshNotificationAndForegroundStatus(PlaybackStateCompat.STATE_STOPPED)
        } ?: return

        stopSelf()
        // Remove the player notification
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(NOTIFICATION_ID)

      progressChangeListener.updateProgress(bookId, player.currentWindowIndex, player.contentPosition)

    }

    override fun setSpeed(speed: Float) {
        // The one-argument PlaybackParameters keeps the default pitch and changes only speed.
        player.playbackParameters = PlaybackParameters(speed)
    }

    /**
     * Seeks to the start of the next track; with 5 tracks at index 4, 5 < 5 is false and nothing
     * happens.
     */
    override fun skipToNext() {
        if (player.currentWindowIndex + 1 < bookTracksCount) {
            player.seekTo(player.currentWindowIndex + 1, 0)
        }
    }

    /**
     * At the first track nothing happens; the current track is not restarted.
     */
    override fun skipToPrevious() {
        if (player.currentWindowIndex > 0) {
            player.seekTo(player.currentWindowIndex - 1, 0)
        }
    }

    /**
     * Sends a percent and raw time to clients and also saves progress; for example, 45000 ms into
     * a 180000 ms track gives 45000*100/180000 = 25.
     */
    override fun sendUpdateTrackState() {
        val bundle = Bundle().apply {
            putLong(TRACK_PROGRESS, (player.currentPosition * 100f /
                    player.duration.toFloat()).toLong())
            putLong(TRACK_TIME, player.currentPosition)
        }
        progressChangeListener.updateProgress(bookId, player.currentWindowIndex, player.contentPosition)
        mediaSession?.sendSessionEvent(MediaSessionCustomActions.UPDATE_STATE.toString(), bundle)
      }

      /**
       * Lets clients follow track changes by the window index.
       */
      override fun sendUpdateTrackChangedEvent() {

        val bundle = Bundle()
        bundle.putInt(CURRENT_PLAYING_INDEX, player.currentWindowIndex)

        mediaSession?.sendSessionEvent(MediaSessionCustomActions.TRACK_CHANGED.toString(), bundle)
      }

  /**
   * The old book's progress has to be saved before this.bookId is overwritten, otherwise it would
   * be stored under the new id.
   */
  override fun updateContent(content: List<String>, bookId: Long, trackIndex: Int, time: Long) {
      // Update the progress before changing book
      progressChangeListener.updateProgress(this.bookId, player.currentWindowIndex, player.contentPosition)

      this.bookId = bookId

      concatenatedSource.clear()
      bookTracksCount = content.size
      // One progressive source per URI, appended in list order so the track order is kept.
      for (item in content) {
          val uri = Uri.parse(item)
          val dataSourceFactory = DefaultDataSourceFactory(this,
                  Util.getUserAgent(this, applicationInfo.name))
          concatenatedSource.addMediaSource(
                  ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri))
      }
      player.prepare(concatenatedSource)
      // Seek to the saved position once the player has had time to prepare
      GlobalScope.launch(Dispatchers.Main) {
          // The seek waits a fixed 200 ms on the main thread after prepare.
          delay(200)
          player.run {
              // trackIndex 3 with time 60000 seeks 60 s into the fourth track; trackIndex 0 with
              // time 60000 seeks within the first window; 0 and 0 leaves the player at the start.
              if (trackIndex != 0) {
                  seekTo(trackIndex, time)
              } else if (time != 0L) {
                  seekTo(time)
              }
          }
      }
    }

    /**
     * With no session, the metadata is dropped.
     */
    override fun setMetadata(metadata: MediaMetadataCompat?) {
        mediaSession?.setMetadata(metadata)
    }

    override fun sendSessionEvent(event: String, extras: Bundle) {
        mediaSession?.let { it.sendSessionEvent(event, extras) }
    }

    /**
     * Order matters: the focus request and audio manager must exist before play, and the session
     * must exist before setMediaButtonReceiver dereferences it.
     */
    override fun onCreate() {
        super.onCreate()

        timer = Timer()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = getString(R.string.notification_channel_name)
            // IMPORTANCE_LOW posts the player notification without sound; the channel id is the
            // one the notification builder is expected to use.
            val channel = NotificationChannel(NOTIFICATION_DEFAULT_CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW)
            // Register the channel with the system.
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)

            // Because of setWillPauseWhenDucked(true) the system does not duck automatically; the
            // listener gets LOSS_TRANSIENT_CAN_DUCK and lowers the volume itself.
            val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setOnAudioFocusChangeListener(mAudioFocusChangeListener)
                    .setAcceptsDelayedFocusGain(false)
                    .setWillPauseWhenDucked(true)
                    .setAudioAttributes(audioAttributes)
                    .build()

        }
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

      // Create a MediaSessionCompat
        initMediaSession()

        // Built with this service and its resources, then attached to the player so it receives
        // ExoPlayer events.
        exoPlayerListener = PlayerEventListener(this, resources)

        player.addListener(exoPlayerListener)

        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Call-state changes drive phoneStateListener, which pauses during calls and resumes
        // afterwards.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
        // Media button broadcasts are routed to MediaButtonReceiver, which forwards them back into
        // this service.
        val mediaButtonIntent = Intent(Intent.ACTION_MEDIA_BUTTON, null, baseContext, MediaButtonReceiver::class.java)
        mediaSession!!.setMediaButtonReceiver(PendingIntent.getBroadcast(baseContext, 0, mediaButtonIntent, 0))
        val filter = IntentFilter()
        filter.addAction(CLOSE_ACTION)
        // The three receivers registered here are unregistered in onDestroy.
        registerReceiver(closeReceiver, filter)
        registerReceiver(mStopReceiver, IntentFilter().apply { addAction(ACTION_STOP) })
        registerReceiver(openBookReceiver, IntentFilter().apply { addAction(NOTIF_CLICKED) })
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Key events carried by a media-button intent are dispatched to the session callback;
        // other intents pass through unchanged.
        MediaButtonReceiver.handleIntent(mediaSession, intent)
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * The noisy receiver is unregistered under the same playWhenReady condition that play and
     * pause use, which keeps it balanced.
     */
    override fun onDestroy() {
      unregisterReceiver(closeReceiver)
        unregisterReceiver(mStopReceiver)
        unregisterReceiver(openBookReceiver)
        if (player.playWhenReady) unregisterReceiver(mNoisyReceiver)
        (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        timer?.cancel()
        mediaSession?.let { it.release() }
        player.release()
      super.onDestroy()
    }

    /**
     * Both ACTION_STOP and CLOSE_ACTION save progress, pause and remove the notification with
     * stopForeground(true); the service itself is not stopped.
     */
    private var mStopReceiver = simpleReceiver {
        progressChangeListener.updateProgress(bookId, player.currentWindowIndex, player.contentPosition)
        pause()
        stopForeground(true)
    }

    private val closeReceiver = simpleReceiver(CLOSE_ACTION) {
        progressChangeListener.updateProgress(bookId, player.currentWindowIndex, player.contentPosition)
        pause()
        stopForeground(true)
    }

    /**
     * Turns a notification click into an OPEN_BOOK broadcast for whichever receiver handles it.
     */
    private val openBookReceiver = simpleReceiver {
        val intent = Intent(OPEN_BOOK)
        val pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        pendingIntent.send()
    }

    /**
     * One builder is shared: each setState mutates it and build takes a snapshot. The action mask
     * tells clients which transport controls they may send.
     */
    private val stateBuilder = PlaybackStateCompat.Builder()
        .setActions(
            PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PLAY_PAUSE or
                    PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_STOP or
                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
        )

    /**
     * The callback is set before the session is stored, so transport controls reach the service as
     * soon as the session exists.
     */
    private fun initMediaSession() {

        val session =
            MediaSessionCompat(applicationContext, MEDIA_SESSION_ID).apply {
                setFlags(
                    MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or
                            MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
                )
                setPlaybackState(
                    stateBuilder.build()
                )
                setCallback(
                    mMediaSessionCallback
                )

                // Set the session's token so that client activities can communicate with it.
                setSessionToken(
                    this.sessionToken
                )
            }

        mediaSession = session

    }

    /**
     * PLAYING makes the service foreground; PAUSED reposts the notification and leaves foreground
     * while keeping the notification; every other state leaves foreground and removes it.
     */
    private fun refreshNotificationAndForegroundStatus(playbackState: Int) {
        when (playbackState) {
            PlaybackStateCompat.STATE_PLAYING -> {
                showNotification(playbackState) {
                    startForeground(NOTIFICATION_ID, it)
                }
            }
            PlaybackStateCompat.STATE_PAUSED -> {
                showNotification(playbackState) {
                    // No paused notification is posted when the session already reports STOPPED.
                    if (mediaSession?.controller?.playbackState?.state != PlaybackStateCompat.STATE_STOPPED) {
                        NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, it)
                        stopForeground(false)
                    }
                }
            }
            else -> {
                stopForeground(true)
            }
        }
    }

    /**
     * Building and showing are delegated to NotificationBuilder, which hands the built
     * notification to the given action.
     */
    private fun showNotification(playbackState: Int, foregroundAction: (notification: Notification) -> Unit) {
        NotificationBuilder()
            .setPackageName(packageName)
            .setForegroundAction(foregroundAction)
            .setMediaSession(mediaSession)
            .setPlaybackState(playbackState)
            .buildAndShow(this)
    }

    private val phoneStateListener = object : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            when (state) {
                // Ringing and an active call both pause; isWasPlaying is set only if audio was
                // actually playing.
                TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_OFFHOOK -> {
                    if (isPlaying) {
                        isWasPlaying = true
                        pauseAndRefresh()
                    }
                }
                // When the call ends, playback resumes only if the call interrupted it.
                TelephonyManager.CALL_STATE_IDLE -> if (isWasPlaying) {
                    isWasPlaying = false
                    play()
                }
            }
        }

    }

    /**
     * GAIN restores full volume and resumes interrupted playback; CAN_DUCK only lowers the volume
     * to 0.3 until GAIN arrives.
     */
    private val mAudioFocusChangeListener: AudioManager.OnAudioFocusChangeListener = AudioManager.OnAudioFocusChangeListener {
        when (it) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                if (isWasPlaying) {
                    isWasPlaying = false
                    play()
                }
                player.volume = 1.0f
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                // Clearing the flag makes the next play request focus again; isWasPlaying is not
                // set, so a permanent loss never resumes on its own.
                hasAudioFocus = false
                if (isPlaying) pauseAndRefresh()
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> if (isPlaying) {
                pauseAndRefresh()
                // Set after the pause, so a later GAIN resumes playback.
                isWasPlaying = true
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> player.volume = 0.3f
        }
    }
}
