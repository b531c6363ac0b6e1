package com.dorvotro.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;

/**
 * Keeps one object of type T as JSON in SharedPreferences, so it outlives the process. The
 * subclass names T in its extends clause and passes the key (TAG) it is stored under.
 */
public abstract class ObjToSP<T> {

    private static final String FILE = "obj_to_sp";

    protected final String TAG;
    private final Class<T> type;
    private final Gson gson = new Gson();

    @SuppressWarnings("unchecked")
    protected ObjToSP(String tag) {
        this.TAG = tag;
        this.type = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
    }

    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The stored object, or null when nothing is stored under key. */
    protected T getEntity(String key) {
        String json = sp().getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }

    /** Writes the object synchronously, so it is on disk before the call returns. */
    protected void saveEntity(String key, T entity) {
        sp().edit().putString(key, gson.toJson(entity)).commit();
    }

    /** Removes the stored object; the disk write happens in the background. */
    protected void deleteFast(String key) {
        sp().edit().remove(key).apply();
    }
}
