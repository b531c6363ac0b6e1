/*
 * Pairs a room id with an int draw type, both set and read through plain accessors.
 */
package com.dorvotro.xmanager.http.request;

public class LiveDrawTypeRequest {
    /**
     * Reads as 0 when never set.
     */
    private int drawType;
    private String roomId;

    public int getDrawType() {
        return drawType;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setDrawType(int drawType) {
        this.drawType = drawType;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
