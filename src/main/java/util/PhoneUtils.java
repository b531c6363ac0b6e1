/*
 * Checks numbers against a fixed mobile pattern and opens the dialer from the application context.
 */
package util;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

import java.util.regex.Pattern;

/**
 * Mainland mobile numbers: 11 digits starting with 1 and a second digit of 3 to 9.
 */
public final class PhoneUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private PhoneUtils() {
    }

    public static boolean isValidPhone(String phone) {
        // The whole string must match, so spaces or a country prefix fail, as does 12345678901,
        // whose second digit is 2.
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean isMobile(String phone) {
        return isValidPhone(phone);
    }

    /** Opens the dialer with the number filled in; the user places the call. */
    public static void dial(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Needed because the activity is started from the application context, not from an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }
}
