// Stand-in for the live SDK's JSON helper (not served by any registry).
package com.ss.avframework.utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class JsonUtils {

    /**
     * Copies every key of from into to, replacing keys already there. A null from adds nothing.
     */
    public static void mergeJson(JSONObject to, JSONObject from) throws JSONException {
        if (from == null) {
            return;
        }
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            to.put(key, from.get(key));
        }
    }
}
