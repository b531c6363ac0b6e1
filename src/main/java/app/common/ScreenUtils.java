/*
 * Static helpers with no state: screen and system bar sizes, keyboard height, a device label, RSA
 * encryption of a login secret, checks for video names and Base64 text, image URL building,
 * clearing web cookies and storage, and launching another app. Methods that read the system or a
 * property read it again on each call.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.MimeTypeMap;
import android.webkit.WebStorage;

import com.blankj.utilcode.util.ToastUtils;
import com.dorvotro.common.user.UserInfoManager;

import java.util.Locale;

/**
 * Screen measures plus the small helpers the login, web and share screens share: password
 * encryption, media-type checks, image URLs, web session reset and opening WeChat.
 */
public final class ScreenUtils {

    /** System property holding the server's RSA public key (Base64 of its X.509 encoding). */
    public static final String RSA_PUBLIC_KEY_PROPERTY = "xmanager.rsaPublicKey";

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return dimen(context.getResources(), "status_bar_height");
    }

    public static int getNavBarHeight(Context context) {
        return dimen(context.getResources(), "navigation_bar_height");
    }

    private static int dimen(Resources res, String name) {
        // Looks up the platform's own dimension by name. When the device has none, id is 0 and the
        // method returns 0.
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** How much of the window the soft keyboard covers now, in pixels (0 when hidden). */
    public static int getKeyboardHeight(Activity activity, View view) {
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        // The visible frame ends above whatever covers the window, so the gap to the root view's
        // height is the keyboard plus the navigation bar.
        int covered = view.getRootView().getHeight() - r.bottom;
        // Example: a root height of 2400, a visible bottom of 1500 and a 130-pixel navigation bar
        // give 900 - 130 = 770. With the keyboard hidden, the gap is about the bar alone and
        // clamps to 0.
        return Math.max(covered - getNavBarHeight(activity), 0);
    }

    /** The device as sent with a login, e.g. "Xiaomi M2012K11AC". */
    public static String getDevice(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * RSA-encrypts a login secret with the server's public key, read from the system property
     * RSA_PUBLIC_KEY_PROPERTY. Throws when no usable key is set, so no login is sent in plain text.
     */
    public static String encrypt(String data) throws Exception {
        String key = System.getProperty(RSA_PUBLIC_KEY_PROPERTY);
        // The key is parsed here only as a check; a null result means the text is not a usable
        // key.
        if (TextUtils.isEmpty(key) || RsaUtils.parseRsaPublicKey(key) == null) {
            throw new IllegalStateException("no RSA public key in " + RSA_PUBLIC_KEY_PROPERTY);
        }
        return RsaUtils.encryptByPublicKey(data, RsaUtils.parseRsaPublicKey(key));
    }

    /** Judged by the file name's extension, e.g. "a.MP4" is a video. */
    public static boolean isVideo(String name) {
        if (name == null || name.lastIndexOf('.') < 0) return false;
        // Lowercasing lets "MP4" match "mp4".
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        // The fixed list is used only when the platform has no MIME type for the extension.
        return mime != null ? mime.startsWith("video/")
                : ext.matches("mp4|m4v|mov|3gp|avi|mkv|flv|wmv|webm|ts");
    }

    /** A plain Base64 string that decodes; a URL or file name fails on its ':' or '.'. */
    public static boolean isBase64(String s) {
        // The character check rejects text such as a URL before any decoding. Whitespace is
        // allowed because Base64 text may be wrapped over lines.
        if (TextUtils.isEmpty(s) || !s.trim().matches("[A-Za-z0-9+/=\\s]+")) return false;
        try {
            // Text that decodes to no bytes counts as not Base64, and so does text that makes
            // decode throw.
            return Base64.decode(s, Base64.DEFAULT).length > 0;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** A full URL as given, else the path under the user's image host. */
    public static String getImageUrl(String path) {
        // Only the http and https prefixes count as a full URL. Any other path is appended as it
        // is to the user's image path.
        if (path != null && (path.startsWith("http://") || path.startsWith("https://"))) return path;
        return UserInfoManager.get().getImgPath() + path;
    }

    /** Drops the web pages' session: cookies and web storage. */
    public static void reset(Context context) {
        // With a null callback, removeAllCookies does not report back. flush then writes the
        // cookie store to disk.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        WebStorage.getInstance().deleteAllData();
    }

    public static void clearUserData(Context context) {
        reset(context);
    }

    public static void openWeChat(Context context) {
        // The launch intent is null when the package is not installed or has no launcher activity;
        // a toast then tells the user.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            ToastUtils.r("未安装微信");
            return;
        }
        // NEW_TASK lets a Context that is not an Activity start the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
