/*
 * Reads the system display metrics, so no Context is needed.
 */
package selectconfig;

import android.content.res.Resources;

/**
 * Largest size a crop result is written at: the screen size.
 */
public class CropLimits {

    public static int maxWidth() {
        // The values are in pixels, as DisplayMetrics reports them.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int maxHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
