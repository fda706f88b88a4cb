/*
 * Opens the private RadioCache preferences, where HttpCallback stores the station JSON and its
 * timestamp.
 */
package cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The station cache: "stations" holds the JSON list and "timestamp" when it was stored.
 */
public final class CacheManager {
    public final SharedPreferences preferences;
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    public final long maxAge = 24 * 60 * 60 * 1000L;

    public CacheManager(Context context) {
        preferences = context.getSharedPreferences("RadioCache", Context.MODE_PRIVATE);
    }
}
