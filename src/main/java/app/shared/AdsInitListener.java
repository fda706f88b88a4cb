/*
 * Logs a debug line under the MyApplication tag once the ads SDK reports that its initialization
 * has finished.
 */
package app.shared;

import android.util.Log;

import adsinit.AdsInitializer;

/**
 * Told when the ads SDK has started.
 */
public final class AdsInitListener implements AdsInitializer.Listener {
    public final int type;

    public AdsInitListener(int type) {
        this.type = type;
    }

    @Override
    public final void onInitializationComplete() {
        Log.d("MyApplication", "Ads SDK initialized.");
    }
}
