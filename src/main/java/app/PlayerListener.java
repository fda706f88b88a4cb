/*
 * Reacts to ExoPlayer stopping on its own, at the end of the stream or on an error, by stopping
 * RadioService and redrawing its notification.
 */
package app;

import android.util.Log;

import com.brasavan.alamazighia.amazigh.RadioService;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

/**
 * Follows the player when it stops by itself (an error or the end of the stream): the service's
 * state, the session and the notification show it stopped.
 */
public final class PlayerListener implements Player.Listener {
    public final RadioService service;

    public PlayerListener(RadioService service) {
        this.service = service;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_ENDED) {
            stopped();
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        Log.e("RadioService", "Playback failed", error);
        stopped();
    }

    private void stopped() {
        // Acting only while the service reports playing keeps an end or error that follows a user
        // stop from stopping and redrawing a second time.
        if (service.isPlaying()) {
            service.stop();
            service.showNotification();
        }
    }
}
