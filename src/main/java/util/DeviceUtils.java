/*
 * Computes the id once, from build constants only, and caches it for the life of the process.
 */
package util;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The device id sent in the "deviceId" header of every API call.
 */
public class DeviceUtils {

    private static String deviceId;

    /**
     * A UUID made from the build properties of the device, so it needs no Context or permission
     * and stays the same across installs on one device.
     */
    public static synchronized String getDeviceId() {
        // Lazy and synchronized, so concurrent first calls still build the id only once.
        if (deviceId == null) {
            String build = Build.BRAND + "/" + Build.MANUFACTURER + "/" + Build.MODEL + "/" + Build.DEVICE
                    + "/" + Build.BOARD + "/" + Build.HARDWARE + "/" + Build.FINGERPRINT;
            // nameUUIDFromBytes yields a type-3 UUID, so equal build strings always give the same
            // id.
            deviceId = UUID.nameUUIDFromBytes(build.getBytes(StandardCharsets.UTF_8)).toString();
        }
        return deviceId;
    }
}
