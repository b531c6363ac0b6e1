/*
 * Called with each url the proxy fetches, so the headers may differ from url to url.
 */
package proxy;

import java.util.Map;

/**
 * Gives the extra HTTP headers the video cache proxy sends when it fetches a url.
 */
public interface HeaderSource {

    Map<String, String> getHeaders(String url);
}
