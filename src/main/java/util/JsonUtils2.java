/*
 * Wraps one default-configured Gson instance for serialising and parsing.
 */
package util;

import com.google.gson.Gson;

/**
 * JSON to and from objects, with one shared Gson.
 */
public final class JsonUtils2 {

    /**
     * Gson is thread-safe, so this one static instance serves every caller.
     */
    private static final Gson GSON = new Gson();

    private JsonUtils2() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Returns null for null or empty text; malformed JSON throws Gson's JsonSyntaxException.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
