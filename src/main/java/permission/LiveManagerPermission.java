/*
 * Runs two separate permission flows for LiveManagerActivity: camera and audio under request code
 * 17, which lead to checkLivingRoom, and location under code 18, which leads to locateUser. Each
 * request method calls its action directly when the permissions are already held. Otherwise the
 * activity must pass the system's answer to onRequestPermissionsResult, which picks the action by
 * request code.
 */
package permission;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.dorvotro.xmanager.ui.main.merchant.activity.live.LiveManagerActivity;

import permission.PermissionHelper;

public final class LiveManagerPermission {

    public static final String[] cameraPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.MODIFY_AUDIO_SETTINGS
    };

    public static final String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_MEDIA_LOCATION
    };

    public static void requestCamera(@NonNull LiveManagerActivity target){
        if (PermissionHelper.hasPermissions(target,cameraPermissions)){
            target.checkLivingRoom();
        }else {
            ActivityCompat.requestPermissions(target,cameraPermissions,17);
        }
    }

    public static void requestLocation(@NonNull LiveManagerActivity target){
        if (PermissionHelper.hasPermissions(target,locationPermissions)){
            target.locateUser();
        }else {
            ActivityCompat.requestPermissions(target,locationPermissions,18);
        }
    }

    public static void onRequestPermissionsResult(@NonNull LiveManagerActivity target,
                                           int requestCode,int[] grantResults){
        // Both flows share this one callback, so the request code is the only thing that tells
        // their answers apart.
        switch (requestCode){
            case 17:
                if (PermissionHelper.allGranted(grantResults)){
                    target.checkLivingRoom();
                }
                break;
            case 18:
                // When allGranted is false the action is not called and nothing asks again; the
                // flow restarts only when requestLocation is called again.
                if (PermissionHelper.allGranted(grantResults)){
                    target.locateUser();
                }
                break;
                default:
                    return;
        }
    }
}
