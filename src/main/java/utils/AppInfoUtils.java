/*
 * Looks up the app's own package in the package manager and joins its name, version name and
 * version code.
 */
package utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

/**
 * The installed app's identity for logs, e.g. "com.dorvotro.xmanager 2.1.0 (210)".
 */
public final class AppInfoUtils {

    private AppInfoUtils() {
    }

    public static String getAppInfo() {
        String pkg = Utils.getApp().getPackageName();
        try {
            PackageInfo info = Utils.getApp().getPackageManager().getPackageInfo(pkg, 0);
            return pkg + " " + info.versionName + " (" + info.versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, only the package name is returned.
            return pkg;
        }
    }
}
