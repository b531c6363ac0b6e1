/*
 * The one-argument constructor leaves userId null for store-wide data, and the two-argument one
 * also names the user. Neither field changes after construction.
 */
package com.dorvotro.xmanager.http.request;

/**
 * Names a store, and for per-user data its user.
 */
public class StoreNotifySettingRequest {

    private String storeId;
    private String userId;

    public StoreNotifySettingRequest(String storeId) {
        this.storeId = storeId;
    }

    public StoreNotifySettingRequest(String storeId, String userId) {
        this.storeId = storeId;
        this.userId = userId;
    }
}
