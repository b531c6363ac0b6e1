/*
 * Reads display metrics either from the system resources, with no Context, or from a given
 * context's resources.
 */
package util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen size, system bar height and dp conversion.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dp2px(Context context, float dp) {
        // Rounds to the nearest pixel as DensityUtils does, but with the context's density.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int getScreenWidth() {
        // System resources give the display metrics without a Context.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Height of the status bar at the top of the screen, 0 where the system has none. */
    public static int getTopBarHeight() {
        Resources res = Resources.getSystem();
        // getIdentifier returns 0 when the platform has no such dimension, and the check below
        // turns that into a height of 0.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
