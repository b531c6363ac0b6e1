/*
 * The autoId is fixed at construction and kept as a string.
 */
package com.dorvotro.xmanager.http.request;

/**
 * Names one video of the relay list by its autoId.
 */
public class LiveAutoIdRequest {

    private String autoId;

    public LiveAutoIdRequest(String autoId) {
        this.autoId = autoId;
    }
}
