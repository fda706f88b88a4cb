/*
 * Shows the interstitial that InterstitialCallback loaded, then runs the given action once the ad
 * is dismissed or fails to show; isReady tells callers whether an ad is waiting.
 */
package services;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.AdError;

import adsapi.FullScreenCallbackBase;
import callbacks.InterstitialCallback;
import kotlin.jvm.functions.Function0;

/**
 * Puts the loaded interstitial in front of an action: the action runs once the ad is dismissed or
 * fails to show. An ad is shown once.
 */
public final class AdGate {
    public static boolean isReady(Activity activity) {
        return InterstitialCallback.interstitialAd != null;
    }

    public static void showThen(Activity activity, Function0 action) {
        FullScreenAd ad = InterstitialCallback.interstitialAd;
        // Clearing the field before showing makes each ad single-use; callers must check isReady
        // first, since a null ad fails on the next line.
        InterstitialCallback.interstitialAd = null;
        ad.callbacks.fullScreenContentCallback = new FullScreenCallbackBase() {
            @Override
            public void onAdDismissedFullScreenContent() {
                action.invoke();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                action.invoke();
            }
        };
        ad.show(activity);
    }
}
