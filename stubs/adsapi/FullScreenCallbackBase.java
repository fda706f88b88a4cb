// Stand-in for an ads SDK's full-screen content callback.
package adsapi;

import com.google.android.gms.ads.AdError;

public abstract class FullScreenCallbackBase {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
