/*
 * Handles the station list HTTP response: a 2xx body is parsed with Gson into stations, then the
 * raw body and the current time go into the cache and the list goes to the callback. Every failure
 * path only logs, so the callback never hears of a failure.
 */
package httpcallbacks;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import app.shared.RadioFetcher;
import callbacks.CacheTypeToken;
import httpcall.HttpCall;
import httpcall.QueuedCall;
import kotlin.jvm.functions.Function1;

/**
 * Response of the station list request: the JSON list is parsed, cached with the time and handed
 * to the callback. Failures are logged.
 */
public final class HttpCallback implements QueuedCall.Callback {
    public final RadioFetcher fetcher;
    public final Function1 callback;
    public final int kind;
    public final boolean flag;

    public HttpCallback(RadioFetcher fetcher, Function1 callback, int kind, boolean flag) {
        this.fetcher = fetcher;
        this.callback = callback;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void onFailure(HttpCall call, IOException error) {
        // Network failures end here: nothing is cached and the callback is never called.
        Log.e("RadioFetcher", "Error fetching stations: " + error.getMessage());
    }

    @Override
    public final void onResponse(HttpCall call, int code, String body) {
        // Only codes 200 to 299 count as success, so a 304 or a 500 is logged and dropped before
        // parsing.
        if (code < 200 || code >= 300) {
            Log.e("RadioFetcher", "Error fetching stations: HTTP " + code);
            return;
        }
        List stations;
        try {
            // Gson throws unchecked exceptions on bad JSON; catching them here keeps malformed
            // bodies out of the cache.
            stations = new Gson().fromJson(body, new CacheTypeToken().getType());
        } catch (RuntimeException e) {
            Log.e("RadioFetcher", "Error parsing stations: " + e.getMessage());
            return;
        }
        SharedPreferences preferences = fetcher.cacheManager.preferences;
        // The body is cached only after it has parsed, as raw JSON stamped with the current time;
        // apply writes asynchronously.
        preferences.edit().putString("stations", body).putLong("timestamp", System.currentTimeMillis()).apply();
        RadioFetcher.deliver(stations, callback);
    }
}
