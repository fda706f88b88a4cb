/*
 * Exercises RadioService playback together with its media session, its foreground notification and
 * PlayRadioActivity. Each test gets a freshly created service and its ExoPlayer. Service starts
 * that Robolectric only records are forwarded to onStartCommand by hand, and main-looper work is
 * run by hand. The helpers at the end check that the player, the session's playback state and the
 * first notification action's title all agree.
 */
package com.brasavan.alamazighia.amazigh;

import static android.os.Looper.getMainLooper;
import static android.support.v4.media.session.PlaybackStateCompat.STATE_PAUSED;
import static android.support.v4.media.session.PlaybackStateCompat.STATE_PLAYING;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.TextView;

import app.MediaSessionCallback;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    private static final String URL = "https://radio.example/live";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built and created per test, so its player and notification begin empty in every test.
     */
    private final RadioService service = Robolectric.buildService(RadioService.class).create().get();
    private final ExoPlayer player = service.getExoPlayer();

    @Test
    public void openingThePlayerScreenPlaysTheStation() {
        // Makes a bindService call to RadioService return this very service's binder, so the
        // activity and the test work on the same instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
            new ComponentName(app, RadioService.class), service.getBinder());
        Intent open = new Intent(app, PlayRadioActivity.class)
            .putExtra("STREAM_URL", URL).putExtra("STATION_NAME", "Tilelli");
        PlayRadioActivity activity = Robolectric.buildActivity(PlayRadioActivity.class, open).setup().get();
        // The activity's startService is only recorded. Passing the intent to onStartCommand runs
        // what a real start would.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(RadioService.class.getName(), start.getComponent().getClassName());
        service.onStartCommand(start, 0, 1);
        shadowOf(getMainLooper()).idle();

        assertPlaying(URL);
        Notification notification = notification();
        assertEquals("Tilelli", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // getSavedIntent opens the notification's content PendingIntent, so the test can check
        // that it reopens the player with the same stream and station name.
        Intent reopen = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(PlayRadioActivity.class.getName(), reopen.getComponent().getClassName());
        assertEquals(URL, reopen.getStringExtra("STREAM_URL"));
        assertEquals("Tilelli", reopen.getStringExtra("STATION_NAME"));
        assertEquals("Tilelli", text(activity, R.id.stationName));
        // While playing, the activity's button offers "Stop".
        assertEquals("Stop", text(activity, R.id.playStopButton));
    }

    @Test
    public void pauseStopsAndPlayResumesTheSameStream() throws Exception {
        service.play(URL);
        // The notification's Pause reaches the service as a media key; Robolectric's stub session
        // goes no further, so its callback is driven directly.
        assertEquals(KeyEvent.KEYCODE_MEDIA_PAUSE, mediaKey());
        // Sending the Pause action's PendingIntent records a service start that carries the media
        // key. That start is then delivered by hand.
        notification().actions[0].actionIntent.send();
        shadowOf(getMainLooper()).idle();
        Intent key = shadowOf(app).getNextStartedService();
        assertEquals(RadioService.class.getName(), key.getComponent().getClassName());
        service.onStartCommand(key, 0, 1);

        // A MediaSessionCallback built on the service stands in for the session passing the key
        // on, as the comment above explains.
        MediaSessionCallback callback = new MediaSessionCallback(service);
        callback.onPause();
        assertStopped();
        // Once paused, the first action switches to a Play key.
        assertEquals(KeyEvent.KEYCODE_MEDIA_PLAY, mediaKey());

        callback.onPlay();
        assertPlaying(URL);
    }

    @Test
    public void closeStopsTheServiceAndPlayback() {
        service.play(URL);
        // actions[1] is the close action. Its intent is delivered straight to onStartCommand.
        Intent close = shadowOf(notification().actions[1].actionIntent).getSavedIntent();
        service.onStartCommand(close, 0, 1);

        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isForegroundStopped());
        assertFalse(service.isPlaying());
        // Closing clears the player's media item, not only pausing it.
        assertNull(player.getCurrentMediaItem());
    }

    @Test
    public void sameUrlWhilePlayingAndNullUrlAreIgnored() {
        service.play(URL);
        MediaItem item = player.getCurrentMediaItem();
        service.play(URL);
        service.play(null);
        assertSame(item, player.getCurrentMediaItem());
        assertPlaying(URL);
    }

    @Test
    public void playerErrorLeavesTheServiceStopped() throws Exception {
        // No extractor reads this, so ExoPlayer reports an error instead of retrying.
        service.play("data:audio/mpeg;base64,AAAAAAAAAAAAAAAAAAAAAAAA");
        // At most 200 rounds, each of 10 ms real sleep and 50 ms of looper time. That is about 2 s
        // of real time and 10 s of looper time for the player thread to report the error.
        for (int i = 0; i < 200 && service.isPlaying(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertStopped();
    }

    private void assertPlaying(String url) {
        assertEquals(Uri.parse(url), player.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(player.getPlayWhenReady());
        assertTrue(service.isPlaying());
        assertEquals(STATE_PLAYING, service.mediaSession.getController().getPlaybackState().getState());
        assertEquals("Pause", notification().actions[0].title.toString());
    }

    private void assertStopped() {
        assertFalse(service.isPlaying());
        // A stop after pause or error is shown to the session as STATE_PAUSED, not as a stopped
        // state.
        assertEquals(STATE_PAUSED, service.mediaSession.getController().getPlaybackState().getState());
        assertEquals("Play", notification().actions[0].title.toString());
    }

    /**
     * Always the newest foreground notification, so each assertion sees the latest rebuild.
     */
    private Notification notification() { return shadowOf(service).getLastForegroundNotification(); }

    /**
     * Reads the KeyEvent stored under EXTRA_KEY_EVENT in the first action's intent, which shows
     * whether that button is Play or Pause.
     */
    private int mediaKey() {
        Intent intent = shadowOf(notification().actions[0].actionIntent).getSavedIntent();
        return ((KeyEvent) intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT)).getKeyCode();
    }

    private static String text(PlayRadioActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
