/*
 * Asks the platform for the process name on Android 9 and later, and reads the process's cmdline
 * file on older systems.
 */
package util;

import android.app.Application;
import android.os.Build;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * The name of the process this code runs in, for logs.
 */
public final class ProcessUtils {

    private ProcessUtils() {
    }

    public static String name() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName();
        // Older systems: the kernel's command line of this process, up to its first NUL.
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buf = new byte[256];
            int n = in.read(buf);
            int end = 0;
            while (end < Math.max(n, 0) && buf[end] != 0) end++;
            return new String(buf, 0, end);
        } catch (IOException e) {
            // An unreadable file also gives an empty name.
            return "";
        }
    }
}
