/*
 * Wraps a room id fixed at construction; no accessors are declared.
 */
package com.dorvotro.xmanager.http.request;

public class LiveRoomRequest {

    private String roomId;


    public LiveRoomRequest(String roomId) {
        this.roomId = roomId;
    }
}
