/*
 * Performs blocking GET requests for text, all through one OkHttpClient. get adds the headers,
 * runs the call on the calling thread and returns the whole body as a string.
 */
package app.common;

import java.io.IOException;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The HTTP client the live players are given for their own requests (stream addresses and
 * scheduling), so those go through OkHttp like the rest of the app.
 */
public class OkHttpNetworkClient {

    /**
     * Static, so every instance shares one client and with it one connection pool and thread pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * GETs the url with the given headers and returns the body text. A reply outside 200-299
     * throws, with the status code in the message.
     */
    public String get(String url, Map<String, String> headers) throws IOException {
        Request.Builder request = new Request.Builder().url(url);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // header replaces any earlier value with the same name.
                request.header(header.getKey(), header.getValue());
            }
        }
        // execute blocks until the reply arrives, so get must not run on the main thread.
        // try-with-resources closes the response and frees its connection on every path.
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            return body.string();
        }
    }
}
