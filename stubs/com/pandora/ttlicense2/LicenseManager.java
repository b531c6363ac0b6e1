// Stand-in for the live SDK's licence manager (not served by any registry). It always refuses:
// there is no licence server and no key, so every load ends in onLicenseLoadError.
package com.pandora.ttlicense2;

import android.util.Log;

/**
 * Loads the SDK licence named by a URI and reports the outcome to a Callback.
 */
public class LicenseManager {
    private static final String TAG = "LicenseManager";
    private static final LicenseManager INSTANCE = new LicenseManager();
    private static boolean logcat = true;

    public interface Callback {
        void onLicenseLoadSuccess(String licenseUri, String licenseContent);

        void onLicenseLoadError(String licenseUri, Exception exception, boolean forRetry);

        void onLicenseLoadRetry(String licenseUri);

        void onLicenseUpdateSuccess(String licenseUri, String licenseContent);

        void onLicenseUpdateError(String licenseUri, Exception exception, boolean forRetry);

        void onLicenseUpdateRetry(String licenseUri);
    }

    public static LicenseManager getInstance() {
        return INSTANCE;
    }

    public static void turnOnLogcat(boolean on) {
        logcat = on;
    }

    /**
     * No licence is ever granted: the callback, if any, is told of the error and no retry follows.
     */
    public void loadLicense(String licenseUri, Callback callback) {
        Exception refused = new IllegalStateException("licence refused: " + licenseUri);
        if (logcat) {
            Log.w(TAG, refused.getMessage());
        }
        if (callback != null) {
            callback.onLicenseLoadError(licenseUri, refused, false);
        }
    }
}
