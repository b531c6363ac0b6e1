/*
 * Gates the camera preview in CreateLiveActivity behind five runtime permissions.
 * requestPermissions starts the preview at once when all of them are held and otherwise asks the
 * system. The activity must forward its result callback to onRequestPermissionsResult, which
 * starts the preview only when request code 15 comes back with allGranted true.
 */
package permission;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.dorvotro.xmanager.ui.main.merchant.activity.live.CreateLiveActivity;

import permission.PermissionHelper;

public final class CreateLivePermission {

    public static final String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.MODIFY_AUDIO_SETTINGS
    };

    public static void requestPermissions(@NonNull CreateLiveActivity target){
        if (PermissionHelper.hasPermissions(target,permissions)){
            target.startPreview();
        }else {
            ActivityCompat.requestPermissions(target,permissions,15);
        }
    }

    public static void onRequestPermissionsResult(@NonNull CreateLiveActivity target, int requestCode,
                                           int[] grantResults){
        // Answers to the activity's other requests are ignored.
        if (requestCode != 15){
            return;
        }
        if (PermissionHelper.allGranted(grantResults)){
            target.startPreview();
        }
    }
}
