/*
 * Maps the media session's transport commands onto RadioService: play restarts the stream at the
 * service's current URL, while pause and stop both halt playback and redraw the notification so it
 * shows the stopped state.
 */
package app;

import android.support.v4.media.session.MediaSessionCompat;

import com.brasavan.alamazighia.amazigh.RadioService;

/**
 * Transport controls of the radio session: play resumes the current stream, pause and stop stop
 * it, and the notification follows.
 */
public final class MediaSessionCallback extends MediaSessionCompat.Callback {
    public final RadioService service;

    public MediaSessionCallback(RadioService service) {
        this.service = service;
    }

    @Override
    public void onPlay() {
        service.play(service.getStreamUrl());
    }

    @Override
    public void onPause() {
        service.stop();
        service.showNotification();
    }

    @Override
    public void onStop() {
        onPause();
    }
}
