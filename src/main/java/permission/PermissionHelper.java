/*
 * Gives the permission dispatchers two checks: one on what the app already holds, and one on the
 * results of a request.
 */
package permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks shared by the permission dispatchers.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    /**
     * Returns false at the first permission that is not granted; an empty list returns true
     * because no check fails.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** True when there is at least one result and every one is granted. */
    public static boolean allGranted(int[] grantResults) {
        // Null or empty results count as not granted, so an answer with no results never starts a
        // held-back action.
        if (grantResults == null || grantResults.length == 0) return false;
        for (int r : grantResults) {
            if (r != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
