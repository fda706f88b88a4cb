// Stand-in for an HTTP client library's call.
package httpcall;

import java.util.concurrent.atomic.AtomicBoolean;

import http.HttpClient;
import runtime.HttpRequest;

public final class HttpCall {
    public final HttpClient client;
    public final HttpRequest request;
    public final AtomicBoolean executed = new AtomicBoolean();
    public Object callStackTrace;

    public HttpCall(HttpClient client, HttpRequest request) {
        this.client = client;
        this.request = request;
    }
}
