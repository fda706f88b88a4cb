/*
 * Reacts to the full-screen events of one app open ad shown by AppOpenAdManager.showAd, writing
 * back into that manager's shared fields. The dismissed and failed-to-show paths do the same work:
 * they clear the spent ad and the showing flag, tell the waiting caller the ad is closed, then
 * start loading a fresh ad for the held activity.
 */
package app.shared;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;

import adsapi.FullScreenCallbackBase;
import callbacks.AdClosedCallback;

public final class AdShowCallback extends FullScreenCallbackBase {
    public final AppOpenAdManager adManager;
    public final AdClosedCallback callback;
    public final Activity activity;

    public AdShowCallback(AppOpenAdManager adManager, AdClosedCallback callback, Activity activity) {
        this.adManager = adManager;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("AppOpenAdManager", "Ad dismissed fullscreen content.");
        this.adManager.appOpenAd = null;
        this.adManager.isShowing = false;
        this.callback.onAdClosed();
        // appOpenAd is cleared before this call on purpose, because loadAd only fetches when no ad
        // is held or the held one is stale.
        this.adManager.loadAd(this.activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError ads) {
        Log.d("AppOpenAdManager", "Ad failed to show: " + ads.message);
        this.adManager.appOpenAd = null;
        this.adManager.isShowing = false;
        this.callback.onAdClosed();
        this.adManager.loadAd(this.activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "Ad showed fullscreen content.");
        // showAd already set this flag before calling show, so here it only confirms the state.
        this.adManager.isShowing = true;
    }
}
