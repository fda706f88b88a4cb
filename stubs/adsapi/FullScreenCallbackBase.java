// Stand-in for an ads SDK's full-screen content callback.
package adsapi;

import com.google.android.gms.internal.ads.Wp;

public abstract class FullScreenCallbackBase {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(Wp error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
