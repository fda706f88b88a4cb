// Stand-in for an ads SDK's ad error (no ad network here).
package com.google.android.gms.internal.ads;

public final class Wp {
    public final Object c;

    public Wp(String message) {
        this.c = message;
    }
}
