/*
 * Holds a room id and one boolean flag, read with isApply and changed with setApply.
 */
package com.dorvotro.xmanager.http.request;

public class LiveCloseActivityRequest {

    /**
     * Defaults to false until setApply is called.
     */
    private boolean isApply;
    private String roomId;

    public String getRoomId() {
        return roomId;
    }

    public boolean isApply() {
        return isApply;
    }

    public void setApply(boolean apply) {
        isApply = apply;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
