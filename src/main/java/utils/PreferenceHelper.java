/*
 * Reads and writes one private preferences file through the app context from Utils.getApp(). Every
 * method fetches the file again, and the platform hands back the same instance for the same name.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's settings (privacy consent, sales mode, WeChat binding, last phone, code send time) in
 * one SharedPreferences file. Writes are applied at once in memory and saved in the background.
 */
public final class PreferenceHelper {

    /**
     * An eager singleton that holds no state; all data lives in the preferences file.
     */
    private static final PreferenceHelper INSTANCE = new PreferenceHelper();

    private PreferenceHelper() {
    }

    public static PreferenceHelper getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    /**
     * Reading a key with a getter of a different type from the one it was stored with throws
     * ClassCastException.
     */
    public boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    /**
     * An absent key reads as 0.
     */
    public long getLong(String key) {
        return sp().getLong(key, 0L);
    }

    public String getString(String key) {
        // An absent key reads as an empty string, never null, so it cannot be told apart from a
        // stored empty string.
        return sp().getString(key, "");
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        putInt(key, value);
    }

    public void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
