/*
 * Starts the update APK download for MainMerchantActivity immediately if both storage permissions
 * are held. If not, it saves the URL, sends a permission request with code 21, and waits for the
 * activity to forward the result to onRequestPermissionsResult. That method downloads only when
 * every requested permission was granted.
 */
package permission;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.dorvotro.xmanager.ui.main.merchant.MainMerchantActivity;

/**
 * Downloads the app update APK into external storage only once storage access is granted; the answer
 * comes back through onRequestPermissionsResult with request code 21.
 */
public final class MainMerchantPermissions {

    public static final String[] downloadPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Shared by all MainMerchantActivity instances; a new request before the answer overwrites the
     * URL that was waiting.
     */
    private static String pendingUrl;

    private MainMerchantPermissions() {
    }

    public static void downloadWithCheck(@NonNull MainMerchantActivity target, String url) {
        if (PermissionHelper.hasPermissions(target, downloadPermissions)) {
            target.downloadApk(url);
        } else {
            pendingUrl = url;
            ActivityCompat.requestPermissions(target, downloadPermissions, 21);
        }
    }

    public static void onRequestPermissionsResult(@NonNull MainMerchantActivity target, int requestCode, int[] grantResults) {
        // All three must hold: code 21, at least one result with every result granted, and a saved
        // URL.
        if (requestCode == 21 && PermissionHelper.allGranted(grantResults) && pendingUrl != null) {
            target.downloadApk(pendingUrl);
        }
        // Any answer to code 21 clears the URL, so a denied request does not leave a download
        // waiting.
        if (requestCode == 21) pendingUrl = null;
    }
}
