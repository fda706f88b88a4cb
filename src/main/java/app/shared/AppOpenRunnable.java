/*
 * Main-thread task for MyApplication, chosen by the type code: type 0 shows an app open ad over
 * the current activity, and any other type starts ad SDK initialization with an AdsInitListener.
 */
package app.shared;

import android.app.Activity;

import com.brasavan.alamazighia.amazigh.MyApplication;

import adsinit.AdsInitializer;
import callbacks.AdClosedCallback;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenRunnable implements Runnable {
    public final int type;
    public final MyApplication application;

    public AppOpenRunnable(MyApplication application, int type) {
        this.type = type;
        this.application = application;
    }

    @Override
    public final void run() {
        MyApplication application = this.application;
        switch (type) {
            case 0:
                int i = MyApplication.launchCount;
                Intrinsics.checkNotNullParameter(application, "this$0");
                // When ads are disabled or no activity is current, no ad is shown and the runnable
                // does nothing.
                if (!application.isAdsDisabled) {
                    Activity activity = application.currentActivity;
                    if (activity != null) {
                        AppOpenAdManager appOpenAdManager = application.appOpenAdManager;
                        // appOpenAdManager is assigned by InitAdsCoroutine; running type 0 before
                        // that throws an uninitialized-property exception rather than skipping.
                        if (appOpenAdManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
                            throw null;
                        }
                        // showAd always ends in this callback's onAdClosed, either at once when no
                        // fresh ad exists or after the ad closes or fails.
                        appOpenAdManager.showAd(activity, new AdClosedCallback(application, 28));
                    }
                }
                break;
            default:
                int i2 = MyApplication.launchCount;
                Intrinsics.checkNotNullParameter(application, "this$0");
                // InitAdsCoroutine posts this branch to the main looper, so SDK initialization
                // starts on the main thread.
                AdsInitListener initListener = new AdsInitListener(1);
                AdsInitializer.getInstance().initialize(application, initListener);
                break;
        }
    }
}
