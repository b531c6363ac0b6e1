// Stand-in for the live SDK's remote strategy store (not served by any registry). There is no
// strategy server, so every strategy is empty.
package com.ss.avframework.strategy;

import org.json.JSONObject;

public class StrategyCenter {

    /**
     * The settings the server holds under key; an empty object when it holds none.
     */
    public static JSONObject fetchStrategy(String key) {
        return new JSONObject();
    }
}
