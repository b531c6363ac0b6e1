/*
 * Returns the API base address unchanged as the H5 base, so the two always agree.
 */
package util;

import app.common.UrlConfig;

/**
 * Base address of the H5 pages the live screens open (goods settings and details).
 */
public class H5Config {

    /**
     * The merchant pages are served from the API base address, as the other merchant screens
     * open them.
     */
    public static String getBaseUrl() {
        return UrlConfig.getApiBaseUrl();
    }
}
