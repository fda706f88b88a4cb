// Stand-in for an HTTP client library's client: it owns the call dispatcher.
package http;

import com.google.android.gms.internal.ads.ab;

public final class HttpClient {
    public final ab dispatcher = new ab();
}
