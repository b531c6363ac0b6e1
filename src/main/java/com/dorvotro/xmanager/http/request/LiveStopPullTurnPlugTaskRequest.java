/*
 * Built empty, then filled by setRoomId. Until that call, roomId is null.
 */
package com.dorvotro.xmanager.http.request;

/**
 * Stops or pauses the relay task of a room.
 */
public class LiveStopPullTurnPlugTaskRequest {

    private String roomId;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
