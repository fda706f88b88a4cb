// Stand-in for an ads SDK's interstitial loader: it serves a placeholder, never a real ad.
package interstitial;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenAd;

import adload.AdLoadCallbackBase;
import adsapi.AdLoadRequest;

public final class InterstitialLoader {
    public static void load(Activity activity, String adUnitId, AdLoadRequest request, AdLoadCallbackBase callback) {
        FullScreenAd.load(activity, adUnitId, request, callback);
    }
}
