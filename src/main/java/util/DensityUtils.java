/*
 * Converts with the system's density, so no Context is needed; the alias methods all delegate to
 * dp2px.
 */
package util;

import android.content.res.Resources;

/**
 * dp to pixels on the device's screen density, for sizes given in code.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(float dp) {
        // Adding 0.5 rounds to the nearest pixel: 10dp at density 2.625 gives 26.25 + 0.5,
        // truncated to 26.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }
}
