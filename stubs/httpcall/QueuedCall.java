// Stand-in for an HTTP client library's queued call: running it does the request through
// java.net and hands the response or the failure to its callback.
package httpcall;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

public final class QueuedCall implements Runnable {
    public interface Callback {
        void onFailure(HttpCall call, IOException error);

        void onResponse(HttpCall call, int code, String body);
    }

    public final HttpCall call;
    public final Callback callback;
    public AtomicInteger callsPerHost = new AtomicInteger();

    public QueuedCall(HttpCall call, Callback callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void run() {
        int code;
        String body;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(call.request.url.url).openConnection();
            // The request body is ignored, so a POST goes out empty; the library sends it.
            connection.setRequestMethod(call.request.method);
            String[] headers = call.request.headers.namesAndValues;
            for (int i = 0; i + 1 < headers.length; i += 2) {
                connection.addRequestProperty(headers[i], headers[i + 1]);
            }
            code = connection.getResponseCode();
            try (InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                if (in != null) {
                    in.transferTo(out);
                }
                // Always UTF-8 here; the library decodes by the Content-Type charset.
                body = out.toString(StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            callback.onFailure(call, e);
            return;
        }
        callback.onResponse(call, code, body);
    }
}
