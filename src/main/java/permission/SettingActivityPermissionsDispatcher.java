/*
 * Starts the version update APK download for SettingActivity straight away when both storage
 * permissions are held. Otherwise it saves the URL, asks for the permissions with code 20, and
 * expects the activity to forward the answer to onRequestPermissionsResult. That method runs the
 * download only on a full grant and always clears the saved URL.
 */
package permission;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.dorvotro.xmanager.ui.main.merchant.activity.SettingActivity;

/**
 * Downloads the version update APK into external storage only once storage access is granted; the answer
 * comes back through onRequestPermissionsResult with request code 20.
 */
public final class SettingActivityPermissionsDispatcher {

    public static final String[] downloadPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Static and single-valued: the latest request made while waiting replaces the earlier URL.
     */
    private static String pendingUrl;

    private SettingActivityPermissionsDispatcher() {
    }

    public static void startWechatAuthWithPermissionCheck(@NonNull SettingActivity target, String url) {
        if (PermissionHelper.hasPermissions(target, downloadPermissions)) {
            target.downloadApk(url);
        } else {
            pendingUrl = url;
            ActivityCompat.requestPermissions(target, downloadPermissions, 20);
        }
    }

    public static void onRequestPermissionsResult(@NonNull SettingActivity target, int requestCode, int[] grantResults) {
        // Downloads only for code 20, a non-empty and fully granted result, and a saved URL; any
        // other answer is ignored.
        if (requestCode == 20 && PermissionHelper.allGranted(grantResults) && pendingUrl != null) {
            target.downloadApk(pendingUrl);
        }
        // Cleared after every answer to code 20 so a stale URL cannot be downloaded later.
        if (requestCode == 20) pendingUrl = null;
    }
}
