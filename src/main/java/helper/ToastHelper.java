/*
 * Static toast helpers. show and showToast are two names for the same call, so callers can use
 * either one.
 */
package helper;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Short toasts for screens' showMessage: every variant shows the message once on the main thread.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void show(String message) {
        ToastUtils.r(message);
    }

    public static void showToast(String message) {
        ToastUtils.r(message);
    }
}
