// Stand-in for the live SDK's environment holder (not served by any registry).
package com.pandora.common.env;

import android.content.Context;

import com.pandora.common.env.config.Config;
import com.pandora.ttlicense2.LicenseManager;

/**
 * Keeps the SDK configuration. init hands the licence URI and callback to the licence manager,
 * which answers through that callback.
 */
public class Env {
    private static Config config;

    public static void init(Config config) {
        Env.config = config;
        LicenseManager.getInstance().loadLicense(config.getLicenseUri(), config.getLicenseCallback());
    }

    /**
     * Null until init has run.
     */
    public static Context getApplicationContext() {
        return config == null ? null : config.getApplicationContext();
    }
}
