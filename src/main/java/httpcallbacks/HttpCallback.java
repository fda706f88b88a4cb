package httpcallbacks;

import android.content.SharedPreferences;
import android.support.v4.media.session.p_2;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import cache.CacheManager;
import callbacks.CacheTypeToken;
import httpcall.HttpCall;
import httpcall.QueuedCall;
import kotlin.jvm.functions.Function1;

/**
 * Response of the station list request: the JSON list is parsed, cached with the time and handed
 * to the callback. Failures are logged.
 */
public final class HttpCallback implements QueuedCall.Callback {
    public final p_2 fetcher;
    public final Function1 callback;
    public final int kind;
    public final boolean flag;

    public HttpCallback(p_2 fetcher, Function1 callback, int kind, boolean flag) {
        this.fetcher = fetcher;
        this.callback = callback;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void onFailure(HttpCall call, IOException error) {
        Log.e("RadioFetcher", "Error fetching stations: " + error.getMessage());
    }

    @Override
    public final void onResponse(HttpCall call, int code, String body) {
        if (code < 200 || code >= 300) {
            Log.e("RadioFetcher", "Error fetching stations: HTTP " + code);
            return;
        }
        List stations;
        try {
            stations = new Gson().fromJson(body, new CacheTypeToken().getType());
        } catch (RuntimeException e) {
            Log.e("RadioFetcher", "Error parsing stations: " + e.getMessage());
            return;
        }
        SharedPreferences preferences = ((CacheManager) fetcher.k).preferences;
        preferences.edit().putString("stations", body).putLong("timestamp", System.currentTimeMillis()).apply();
        p_2.p(stations, callback);
    }
}
