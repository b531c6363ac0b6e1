/*
 * Extends j with Android-backed versions of the methods it overrides. m writes log messages to
 * android.util.Log by level, and s and b store and read cookies through the shared WebView
 * CookieManager. r starts each runnable on its own thread, and g supplies a sonic folder on
 * external storage. The other overrides return fixed values or do nothing.
 */
package app.web;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;

import java.io.File;
import java.util.List;

import ld.j;
import ld.m;

public class SonicRuntimeImpl extends j {


    public SonicRuntimeImpl(Context context) {
        super(context);
    }

    @Override
    public void m(String tag, int logLevel, String message) {
        // Level 4 goes to info and 6 goes to error; 3 and any other level go to debug.
        switch (logLevel) {
            case 4:
                Log.i(tag, message);
                break;
            case 6:
                Log.e(tag, message);
                break;
            case 3:
            default:
                Log.d(tag, message);
                break;
        }
    }

    @Override
    public String c() {
        return "xmanager-webview-sonic";
    }

    @Override
    public String j() {
        return "Mozilla/5.0 (Linux; Android 5.1.1; Nexus 6 Build/LYZ28E) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/61.0.3163.100 Mobile Safari/537.36";
    }

    @Override
    public boolean k() {
        return true;
    }

    @Override
    public boolean l(String url) {
        return true;
    }

    @Override
    public void r(Runnable runnable, long delay) {
        // Each call creates and starts a new thread, and no thread is pooled or reused.
        Thread thread = new Thread(runnable, "SonicThread");
        thread.start();
    }

    @Override
    public String e(String url) {
        return null;
    }

    @Override
    public boolean s(String url, List<String> cookies) {
        // For an empty url or a null or empty cookie list, this returns false without touching
        // CookieManager. Otherwise each cookie string is set for the url and the method returns
        // true.
        if (TextUtils.isEmpty(url) || cookies == null || cookies.size() <= 0) return false;
        CookieManager cookieManager = CookieManager.getInstance();
        for (String cookie : cookies) {
            cookieManager.setCookie(url, cookie);
        }
        return true;
    }

    @Override
    public String b(String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        String cookieStr = cookieManager.getCookie(url);
        return cookieStr;
    }

    @Override
    public File g() {
        String directoryPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "sonic/";
        File sonicFile = new File(directoryPath.trim());
        if (!sonicFile.exists()) {
            sonicFile.mkdir();
        }
        return sonicFile;
    }

    @Override
    public void u(CharSequence oldString, int index) {

    }

    @Override
    public void o(m client, String htmlString, int templateChange) {
    }
}
