// Stand-in for the live player SDK's stream-URL composer (not served by any registry).
package com.pandora.live.player.been;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects the pull URLs of one stream, each with its encoding, source and container, into the
 * stream-info JSON the player takes.
 */
public class TTLiveURLComposer {
    public static final String MEDIA_ENCODE_TYPE_BYTEVC1 = "bytevc1";
    public static final String MEDIA_SOURCE_TYPE_MAIN = "main";
    public static final String MEDIA_FORMAT_FLV = "flv";

    private final JSONArray urls = new JSONArray();

    public void addUrl(String url, String encodeType, String sourceType, String format) {
        try {
            urls.put(new JSONObject().put("url", url).put("encode", encodeType)
                    .put("source", sourceType).put("format", format));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * {"urls":[{"url":..,"encode":..,"source":..,"format":..}, ...]}
     */
    public String getStreamInfo() {
        try {
            return new JSONObject().put("urls", urls).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
