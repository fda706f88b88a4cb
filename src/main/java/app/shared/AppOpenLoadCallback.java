/*
 * Receives the outcome of one ad load started by LoadAdCoroutine and records it in the
 * AppOpenAdManager. Both paths clear isLoading so the next loadAd call can proceed. Only success
 * stores the ad and stamps loadTime, and showAd and loadAd use these to judge freshness.
 */
package app.shared;

import android.util.Log;

import com.google.android.gms.ads.FullScreenAd;

import java.util.Date;

import adload.AdLoadCallbackBase;
import adsapi.AdLoadError;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenLoadCallback extends AdLoadCallbackBase {
    public final AppOpenAdManager adManager;

    public AppOpenLoadCallback(AppOpenAdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError loadError) {
        Log.d("AppOpenAdManager", "Failed to load ad: " + ((String) loadError.message));
        this.adManager.isLoading = false;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        FullScreenAd ad = (FullScreenAd) obj;
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.d("AppOpenAdManager", "Ad was loaded.");
        this.adManager.appOpenAd = ad;
        this.adManager.isLoading = false;
        this.adManager.loadTime = new Date().getTime();
    }
}
