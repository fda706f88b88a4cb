/*
 * Plays a radio stream through ExoPlayer inside a foreground service and mirrors its state into a
 * media session and a media-style notification. onCreate builds the player, the session and, on
 * Android O and later, the notification channel, so it must run before play, stop or
 * showNotification. play swaps in a new stream, updates the session state and posts the
 * notification, while stop halts the player and updates only the session state. The shared
 * isPlaying flag drives both the session state and the notification.
 */
package com.brasavan.alamazighia.amazigh

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.SystemClock
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver
import app.shared.LocalBinder
import app.MediaSessionCallback
import app.PlayerListener
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import compat.ChannelFactory

class RadioService : Service() {
    /**
     * Set in onCreate; reading it before then through getExoPlayer throws, as with any
     * uninitialised lateinit.
     */
    private lateinit var exoPlayer: ExoPlayer
    lateinit var mediaSession: MediaSessionCompat
    /**
     * Keeps the play, pause and stop actions set in onCreate; updatePlaybackState only changes the
     * state before each build.
     */
    lateinit var playbackStateBuilder: PlaybackStateCompat.Builder
    var streamUrl: String? = null
    var stationName: String="Unknown Station"
    /**
     * Set true by play and false by stop; it chooses the session state and the notification's
     * button, text and ongoing flag.
     */
    var isPlaying: Boolean = false
    val channelId = "RadioServiceChannel"
    /**
     * Shared by startForeground and cancel, so each showNotification replaces the single
     * notification rather than adding another.
     */
    val notificationId = 1
    val binder = LocalBinder(this)
    fun getExoPlayer(): ExoPlayer {
        return exoPlayer}
    override fun onCreate() {
        super.onCreate()
        exoPlayer = ExoPlayer.Builder(this)
            .build()
        getExoPlayer().addListener(PlayerListener(this))
        mediaSession = MediaSessionCompat(this, "RadioMediaSession")
        playbackStateBuilder = PlaybackStateCompat.Builder()
            .setActions(PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_STOP)
        // isPlaying is still false here, so the session starts out reporting paused.
        updatePlaybackState()
        mediaSession.setCallback(MediaSessionCallback(this), android.os.Handler())
        mediaSession.setActive(true)


        // Notification channels exist only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelFactory.prepare()
            val notificationChannel = ChannelFactory.create(channelId)
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }
    override fun onDestroy() {
        // stop uses the player and the session, so it has to run before both are released below.
        stop()
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(notificationId)

        getExoPlayer().release()
        mediaSession.release()
        super.onDestroy()
    }
    override fun onBind(intent: Intent?): IBinder {
        return binder
    }
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The notification's Close button sends this action. Any other intent goes to the
        // session's media button handling.
        if (intent?.action == "ACTION_CLOSE") {
            onTaskRemoved(intent)
        } else {
            MediaButtonReceiver.handleIntent(mediaSession, intent)
        }
        // The system will not recreate the service after killing it.
        return START_NOT_STICKY
    }
    override fun onTaskRemoved(rootIntent: Intent?) {
        stop()
        // Passing true also removes the notification.
        stopForeground(true)
        stopSelf()
        super.onTaskRemoved(rootIntent)
    }
    fun play(url: String?) {
        // Example: calling play with the same url while isPlaying is true does nothing, the same
        // url after stop restarts it, and a null url never does anything.
        if (url != null && (url != streamUrl || !isPlaying)) {
            stop()
            streamUrl = url
            getExoPlayer().setMediaItem(MediaItem.fromUri(url))
            getExoPlayer().prepare()
            getExoPlayer().play()
            // This becomes true as soon as playback is requested, before the stream has buffered.
            isPlaying = true
            updatePlaybackState()
            // The service goes into the foreground only here, once something is playing.
            showNotification()
        }
    }

    fun stop() {
        getExoPlayer().stop()
        // No item is left, so play must set the url again even when it is the same stream.
        getExoPlayer().clearMediaItems()
        isPlaying = false
        // The notification is left unchanged and keeps its last text until showNotification runs
        // again.
        updatePlaybackState()
    }

    fun showNotification() {
        // While playing, the button sends ACTION_PAUSE to the session; otherwise it sends
        // ACTION_PLAY.
        val playPauseAction = if (isPlaying) {
            NotificationCompat.Action(
                android.R.drawable.ic_media_pause,
                "Pause",
                MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_PAUSE)
            )
        } else {
            NotificationCompat.Action(
                android.R.drawable.ic_media_play,
                "Play",
                MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_PLAY)
            )
        }

        // Chijini d l'action dial l'fermiture
        val closeIntent = Intent(this, RadioService::class.java).apply {
            action = "ACTION_CLOSE"
        }
        val closePendingIntent = PendingIntent.getService(this, 0, closeIntent, PendingIntent.FLAG_IMMUTABLE)
        val closeAction = NotificationCompat.Action(
            android.R.drawable.ic_menu_close_clear_cancel,
            "Close",
            closePendingIntent
        )
        // Tapping the notification opens PlayRadioActivity with the current url and station name
        // as extras.
        val mainActivityIntent = Intent(this, PlayRadioActivity::class.java).apply {
            putExtra(
                "STREAM_URL",
                streamUrl
            )
            putExtra("STATION_NAME", stationName)
        }

        // FLAG_UPDATE_CURRENT makes the existing PendingIntent carry the latest extras after a
        // station change.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val mainPendingIntent = PendingIntent.getActivity(this, 0, mainActivityIntent, flags)

        val notification = NotificationCompat.Builder(this, channelId)
            .setContentTitle(stationName)
            .setContentText(if (isPlaying) "Reproduciendo" else "En pausa")
            .setSmallIcon(android.R.drawable.ic_media_play)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .addAction(playPauseAction)
            .addAction(closeAction)
            .setStyle(
                MediaStyle()
                    .setShowActionsInCompactView(0)
                    .setMediaSession(mediaSession.sessionToken)
            )
            .setOngoing(isPlaying)
            .setAutoCancel(true)
            .setContentIntent(mainPendingIntent)
            .build()

        startForeground(notificationId, notification)
    }


    fun updatePlaybackState() {
        // Any state other than playing, stopped included, is reported as paused.
        val state = if (isPlaying) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED
        playbackStateBuilder
            .setState(state, getExoPlayer().currentPosition, 1f, SystemClock.elapsedRealtime())
        mediaSession.setPlaybackState(playbackStateBuilder.build())
    }

}
