// Stand-in for an ads SDK's full-screen ad: it serves a placeholder, never a real ad.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adload.AdLoadCallbackBase;
import adsapi.AdLoadRequest;
import adsapi.FullScreenCallbackBase;

public final class FullScreenAd {
    public static final class Callbacks {
        public FullScreenCallbackBase fullScreenContentCallback;
    }

    public final Callbacks callbacks = new Callbacks();

    /** Loads a placeholder ad and answers on the main thread, as the SDK does. */
    public static void load(Context context, String adUnitId, AdLoadRequest request, AdLoadCallbackBase callback) {
        // Loading always succeeds here; the SDK can report a failed load.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new FullScreenAd()));
    }

    /** Shows the placeholder: it reports itself shown, then dismissed. */
    public void show(Activity activity) {
        FullScreenCallbackBase callback = callbacks.fullScreenContentCallback;
        // A null content callback throws here, unlike the SDK.
        callback.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
    }
}
