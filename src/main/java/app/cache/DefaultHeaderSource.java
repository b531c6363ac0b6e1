/*
 * Supplies proxy request headers: every url gets the same static map, and each call logs the map's
 * size.
 */
package app.cache;

import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.util.HashMap;
import java.util.Map;

import proxy.HeaderSource;

public class DefaultHeaderSource implements HeaderSource {
    /**
     * Static and mutable, so entries put here anywhere show up in every later getHeaders result.
     */
    public static final Map<String, String> headers = new HashMap();

    @Override
    public Map<String, String> getHeaders(String url) {
        Debuger.printfLog("****** proxy addHeaders ****** " + headers.size());
        return headers;
    }
}
