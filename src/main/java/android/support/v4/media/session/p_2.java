package android.support.v4.media.session;

import android.content.Context;

import java.util.List;

import cache.CacheManager;
import http.HttpClient;
import kotlin.jvm.functions.Function1;

/**
 * The station fetcher: j is its HTTP client and k its cache.
 */
public final class p_2 {
    public final int kind;
    public final Object j = new HttpClient();
    public final Object k;

    public p_2(Context context, int kind) {
        this.kind = kind;
        this.k = new CacheManager(context);
    }

    /** Hands the station list to the callback. */
    public static void p(List list, Function1 callback) {
        callback.invoke(list);
    }
}
