package com.dorvotro.common.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * The common module's toast: callers get the Toast and show it themselves.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static Toast makeText(Context context, CharSequence text) {
        return makeText(context, text, Toast.LENGTH_SHORT);
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }
}
