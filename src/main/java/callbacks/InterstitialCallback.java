package callbacks;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.internal.ads.W3;

import adload.AdLoadCallbackBase;
import adsapi.AdLoadError;

/**
 * Interstitial load results. The loaded ad is kept for services.AdGate.
 */
public final class InterstitialCallback extends AdLoadCallbackBase {
    public static W3 interstitialAd;
    public final Activity activity;

    public InterstitialCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        interstitialAd = (W3) ad;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        Log.d("InterstitialCallback", "Failed to load interstitial: " + error.message);
        interstitialAd = null;
    }
}
