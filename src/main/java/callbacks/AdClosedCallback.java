/*
 * Called when an ad closes; the kind chosen at construction decides the work, and only kind 29
 * uses target, which must then be the SplashActivity that moves on to the main screen.
 */
package callbacks;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.brasavan.alamazighia.amazigh.MainActivity;
import com.brasavan.alamazighia.amazigh.SplashActivity;

/**
 * Runs when an ad closes. Kind 29 (the splash) opens the main screen after the splash delay and
 * finishes the splash; the other kinds have nothing left to do.
 */
public final class AdClosedCallback {
    public final int kind;
    public final Object target;

    public AdClosedCallback(int kind) {
        // Leaves target null, which is fine for every kind except 29, where onAdClosed casts and
        // dereferences it.
        this(null, kind);
    }

    public AdClosedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onAdClosed() {
        if (kind == 29) {
            SplashActivity splash = (SplashActivity) target;
            // Posting to the main looper keeps the activity calls on the UI thread; finishing
            // after the start removes the splash, so Back does not return to it.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                splash.startActivity(new Intent(splash, MainActivity.class));
                splash.finish();
            }, splash.getSplashDelayMillis());
        }
    }
}
