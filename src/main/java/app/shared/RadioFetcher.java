/*
 * Bundles the HTTP client and the station cache used to fetch stations; HttpCallback reads
 * cacheManager to store a response and calls deliver to pass the parsed list on.
 */
package app.shared;

import android.content.Context;

import java.util.List;

import cache.CacheManager;
import http.HttpClient;
import kotlin.jvm.functions.Function1;

/**
 * The station fetcher: its HTTP client and its cache.
 */
public final class RadioFetcher {
    public final int kind;
    public final HttpClient httpClient = new HttpClient();
    public final CacheManager cacheManager;

    public RadioFetcher(Context context, int kind) {
        this.kind = kind;
        this.cacheManager = new CacheManager(context);
    }

    /** Hands the station list to the callback. */
    public static void deliver(List list, Function1 callback) {
        // Runs the callback synchronously on the calling thread.
        callback.invoke(list);
    }
}
