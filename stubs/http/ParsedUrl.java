// Stand-in for an HTTP client library's parsed URL.
package http;

public final class ParsedUrl {
    public final String url;
    public final String host;

    public ParsedUrl(String url, String host) {
        this.url = url;
        this.host = host;
    }
}
