/*
 * Answers whether the app may draw overlay windows, choosing the check by Android version.
 * canDrawOverlay is the entry point. On API 26 it probes by adding and removing a tiny overlay
 * view. On API 23 and above it asks Settings.canDrawOverlays. Below 23 it queries
 * AppOpsManager.checkOp through reflection. The two helper checks return false on any exception
 * instead of throwing.
 */
package app.floatwindow;

import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

public class OverlayPermission {

    /**
     * checkOp with an int op code is not public API, so it is reached by reflection. A lookup or
     * invocation failure, or any mode other than MODE_ALLOWED, yields false.
     */
    public static boolean hasOpsPermission(Context context) {
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Method method = AppOpsManager.class.getMethod("checkOp", int.class, int.class, String.class);
            // 24: 悬浮窗权限对应的 op
            int result = (int) method.invoke(manager, 24, Binder.getCallingUid(), context.getApplicationContext().getPackageName());
            if (result == AppOpsManager.MODE_ALLOWED) {
                return true;
            }
        } catch (Exception ignore) {

        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean hasOverlayPermissionO(Context context) {
        View viewToAdd = null;
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager == null) {
                return false;
            }

            viewToAdd = new View(context);
            WindowManager.LayoutParams params;
            // A zero-size, non-touchable, non-focusable transparent view keeps the probe invisible
            // and stops it from taking input. TYPE_APPLICATION_OVERLAY is required from API 26,
            // and TYPE_SYSTEM_ALERT is used before it.
            params = new WindowManager.LayoutParams(0, 0, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSPARENT);
            viewToAdd.setLayoutParams(params);
            // addView throws when overlays are not allowed, so reaching removeView means
            // permission is granted. The view is removed at once so the probe leaves nothing on
            // screen.
            windowManager.addView(viewToAdd, params);
            windowManager.removeView(viewToAdd);
            return true;
        } catch (Exception e) {
            FloatLog.logError("hasPermissionForO e:" + e.toString());
            return false;
        }
    }

    public static boolean canDrawOverlay(Context context) {
        // Only API 26 takes the probe path; every other version from 23 up uses
        // Settings.canDrawOverlays.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return hasOverlayPermissionO(context);
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? Settings.canDrawOverlays(context) : hasOpsPermission(context);
    }
}
