/*
 * Holds a room id and one boolean flag, read with isCollect and changed with setCollect.
 */
package com.dorvotro.xmanager.http.request;

public class LiveCloseCollectRequest {

    /**
     * Defaults to false when never set.
     */
    private boolean isCollect;
    private String roomId;

    public String getRoomId() {
        return roomId;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
