/*
 * Gates the live engine in LiveActivity behind six runtime permissions. It asks for them when any
 * is missing and starts the engine either directly or from the forwarded result callback.
 */
package permission;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.dorvotro.xmanager.ui.main.merchant.activity.live.LiveActivity;

import permission.PermissionHelper;

public final class LivePermission {

    /**
     * The same array is used for both the check and the request, so any entry added here must be
     * granted before initLiveEngine runs.
     */
    public static final String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
    };

    /**
     * Calls initLiveEngine at once when all six permissions are held; otherwise asks the
     * user, and the answer arrives with request code 16.
     */
    public static void requestPermissions(@NonNull LiveActivity target){
        if (PermissionHelper.hasPermissions(target,permissions)){
            target.initLiveEngine();
        }else {
            ActivityCompat.requestPermissions(target,permissions,16);
        }
    }

    public static void onRequestPermissionsResult(@NonNull LiveActivity target,
                                           int requestCode,int[] grantResults){
        // Only the answer to the code-16 request is handled; the activity's other requests pass
        // through untouched.
        if (requestCode != 16){
            return;
        }
        if (PermissionHelper.allGranted(grantResults)){
            target.initLiveEngine();
        }
    }
}
