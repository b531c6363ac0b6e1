package util;

import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.Utils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The device id sent in the "deviceId" header of every API call.
 */
public class DeviceUtils {

    private static String deviceId;

    /**
     * A UUID made from the device's Android id and its build properties, so it needs no permission,
     * stays the same across installs on one device, and differs between devices of one model.
     */
    public static synchronized String getDeviceId() {
        if (deviceId == null) {
            String build = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID)
                    + "/" + Build.BRAND + "/" + Build.MANUFACTURER + "/" + Build.MODEL + "/" + Build.DEVICE
                    + "/" + Build.BOARD + "/" + Build.HARDWARE + "/" + Build.FINGERPRINT;
            deviceId = UUID.nameUUIDFromBytes(build.getBytes(StandardCharsets.UTF_8)).toString();
        }
        return deviceId;
    }
}
