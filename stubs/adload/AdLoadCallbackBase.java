// Stand-in for an ads SDK's load callback.
package adload;

import adsapi.AdLoadError;

public abstract class AdLoadCallbackBase {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(AdLoadError error);
}
