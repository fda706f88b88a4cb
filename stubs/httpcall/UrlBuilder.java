// Stand-in for an HTTP client library's URL builder.
package httpcall;

import java.net.URI;

import http.ParsedUrl;

public final class UrlBuilder {
    private String url;

    public void parse(ParsedUrl base, String input) {
        url = base == null ? input : URI.create(base.url).resolve(input).toString();
    }

    public ParsedUrl build() {
        return new ParsedUrl(url, URI.create(url).getHost());
    }
}
