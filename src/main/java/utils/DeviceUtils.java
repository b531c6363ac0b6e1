/*
 * Answers from the running SDK level alone.
 */
package utils;

import android.os.Build;

/**
 * Platform quirks the picker's folder popup works around.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * Before Android 6 the popup's content fills the window, so a tap on it is the only "outside"
     * tap there is.
     */
    public static boolean canDismissOnContentClick() {
        // M is API 23, so this is true up to API 22.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    /** Android 7.0 places a tall popup wrongly with showAsDropDown, so it is placed by location. */
    public static boolean shouldShowAtLocation() {
        // Matches exactly API 24; API 25 and later take the normal path.
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.N;
    }
}
