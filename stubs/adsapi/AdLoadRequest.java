// Stand-in for an ads SDK's ad request (no ad network here).
package adsapi;

import callbacks.AdClosedCallback;

public final class AdLoadRequest {
    public final AdClosedCallback builder;

    public AdLoadRequest(AdClosedCallback builder) {
        this.builder = builder;
    }
}
