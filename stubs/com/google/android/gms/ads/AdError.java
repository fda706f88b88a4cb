// Stand-in for an ads SDK's ad error (no ad network here).
package com.google.android.gms.ads;

public final class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
