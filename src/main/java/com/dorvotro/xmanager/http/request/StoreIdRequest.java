/*
 * The store id is set once by the constructor; nothing in this class reads or changes it
 * afterwards.
 */
package com.dorvotro.xmanager.http.request;

/**
 * A request that carries only the store id.
 */
public class StoreIdRequest {

    private String storeId;

    public StoreIdRequest(String storeId) {
        this.storeId = storeId;
    }
}
