// Stand-in for an HTTP client library's client: it owns the call dispatcher.
package http;

public final class HttpClient {
    public final Dispatcher dispatcher = new Dispatcher();
}
