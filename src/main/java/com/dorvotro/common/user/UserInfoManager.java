/*
 * Keeps one User cached in memory and backed by an ObjToSP store named "SP_USER", always under the
 * inherited TAG key. Reads check the cache first and fall back to getEntity, saves update the
 * cache and then the store, and clearing drops both.
 */
package com.dorvotro.common.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvotro.common.utils.ObjToSP;

public class UserInfoManager extends ObjToSP<User> {

    private static final UserInfoManager _manager = new UserInfoManager();
    private User current;

    private UserInfoManager() {
        super("SP_USER");
    }


    private void clear(){
        this.current = null;
        super.deleteFast(TAG);
    }

    public static void clearUser(){
        _manager.clear();
    }

    @Nullable
    public static User get() {
        // If nothing is cached or stored, this returns a fresh empty User that is not cached.
        // saveCurrent() then finds null and saves nothing, so edits to that instance are lost
        // unless it is passed to save().
        return _manager.getUser() == null ? new User() : _manager.getUser();
    }

    private User getUser() {
        if (this.current != null) return this.current;
        User user = super.getEntity(TAG);
        if (user != null)
            this.current = user;
        return this.current;
    }

    public static void save(@NonNull User user) {
        _manager.saveUser(user);
    }

    public static void saveCurrent() {
        _manager.saveUser(_manager.getUser());
    }

    private void saveUser(User user) {
        if (user != null) {
            this.current = user;
            super.saveEntity(TAG, this.current);
        }
    }
}
