/*
 * Holds at most one app open ad plus the flags that keep loading and showing from overlapping.
 * loadAd launches a background load on the IO dispatcher unless one is running or a fresh ad is
 * held. AppOpenLoadCallback later stores the ad and its load time and clears isLoading. showAd
 * either shows the held ad with an AdShowCallback attached, or, when none is fresh, reports
 * closure at once and triggers a load.
 */
package app.shared;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.FullScreenAd;

import java.util.Date;

import adsapi.AdLoadRequest;
import callbacks.AdClosedCallback;
import concurrency.Launcher;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.internal.ContextScope;

public final class AppOpenAdManager {
    public FullScreenAd appOpenAd;
    /**
     * Wall-clock milliseconds at which appOpenAd was stored, compared with the current time to
     * judge staleness.
     */
    public long loadTime;
    /**
     * Set just before a load starts and cleared by the load callback on success or failure; while
     * it is true, loadAd does nothing.
     */
    public boolean isLoading;
    public boolean isShowing;

    public final void loadAd(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "context");
        if (!isLoading) {
            FullScreenAd ad = appOpenAd;
            // a loaded ad is reused for at most four hours
            if (ad == null || new Date().getTime() - loadTime >= 14400000L) {
                isLoading = true;
                AdClosedCallback callback = new AdClosedCallback(8);
                AdLoadRequest loadRequest = new AdLoadRequest(callback);
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                String adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";
                // A Job is added when the dispatcher carries none, so the scope has its own parent
                // job; the launched body only calls the SDK load with an AppOpenLoadCallback.
                Launcher.launch(new ContextScope(dispatcher.get(Job.Key) == null ? dispatcher.plus(new JobImpl(null)) : dispatcher), new LoadAdCoroutine(ctx, adUnitId, loadRequest, this, null));
            }
        }
    }

    public final void showAd(Activity activity, AdClosedCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        FullScreenAd ad = appOpenAd;
        if (isShowing) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
            return;
        }
        // Example: for an ad loaded at time t and asked for at t plus 14,400,000 ms, the ad is
        // stale, the caller's callback runs at once so it is never left waiting, and a new load
        // begins.
        if (appOpenAd == null || new Date().getTime() - loadTime >= 14400000) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            callback.onAdClosed();
            loadAd(activity);
            return;
        }
        if (ad != null) {
            AdShowCallback adShowCallback = new AdShowCallback(this, callback, activity);
            // The callback is attached before show so that dismissal or failure can reset this
            // manager's state.
            ad.callbacks.fullScreenContentCallback = adShowCallback;
        }
        // isShowing is set before show so that a second showAd call during the handoff returns
        // early.
        isShowing = true;
        if (ad != null) {
            ad.show(activity);
        }
    }
}
