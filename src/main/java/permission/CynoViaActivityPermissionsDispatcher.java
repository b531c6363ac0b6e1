/*
 * Starts the update APK download for CynoViaActivity right away when both storage permissions are
 * already held. Otherwise it keeps the URL in a static field, asks the system for the permissions,
 * and leaves the activity to pass the answer to onRequestPermissionsResult, which starts the
 * download only if the answer is a full grant.
 */
package permission;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.dorvotro.xmanager.ui.main.sales.activity.CynoViaActivity;

/**
 * Downloads the app update APK into external storage only once storage access is granted; the answer
 * comes back through onRequestPermissionsResult with request code 22.
 */
public final class CynoViaActivityPermissionsDispatcher {

    public static final String[] downloadPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Static, so only one download can wait at a time; a second request before the answer replaces
     * the first URL.
     */
    private static String pendingUrl;

    private CynoViaActivityPermissionsDispatcher() {
    }

    public static void requestWithPermissionCheck(@NonNull CynoViaActivity target, String url) {
        if (PermissionHelper.hasPermissions(target, downloadPermissions)) {
            target.downloadApk(url);
        } else {
            pendingUrl = url;
            ActivityCompat.requestPermissions(target, downloadPermissions, 22);
        }
    }

    public static void onRequestPermissionsResult(@NonNull CynoViaActivity target, int requestCode, int[] grantResults) {
        // Needs this request code, a non-empty set of results that are all granted, and a waiting
        // URL; a denial or an empty result starts nothing.
        if (requestCode == 22 && PermissionHelper.allGranted(grantResults) && pendingUrl != null) {
            target.downloadApk(pendingUrl);
        }
        // Cleared after every answer to code 22, granted or not, so a later grant cannot start an
        // old download.
        if (requestCode == 22) pendingUrl = null;
    }
}
