// Stand-in for an HTTP client library's request.
package runtime;

import java.util.Map;

import http.HeaderList;
import http.ParsedUrl;

public final class HttpRequest {
    public final ParsedUrl url;
    public final String method;
    public final HeaderList headers;
    public final Object body;
    public final Map<Object, Object> tags;

    public HttpRequest(ParsedUrl url, String method, HeaderList headers, Object body, Map<Object, Object> tags) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.tags = tags;
    }
}
