/*
 * Receives interstitial load results and keeps the loaded ad in a static field that AdGate reads;
 * a failed load logs the message and clears the field.
 */
package callbacks;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.FullScreenAd;

import adload.AdLoadCallbackBase;
import adsapi.AdLoadError;

/**
 * Interstitial load results. The loaded ad is kept for services.AdGate.
 */
public final class InterstitialCallback extends AdLoadCallbackBase {
    /**
     * Static, so one ad is shared by every caller; null means no ad is ready.
     */
    public static FullScreenAd interstitialAd;
    public final Activity activity;

    public InterstitialCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        interstitialAd = (FullScreenAd) ad;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        Log.d("InterstitialCallback", "Failed to load interstitial: " + error.message);
        interstitialAd = null;
    }
}
