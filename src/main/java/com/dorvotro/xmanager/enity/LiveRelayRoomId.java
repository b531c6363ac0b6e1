/*
 * Holds a room summary: id, title, image, a reserve-time string and three int codes for mode,
 * status and type, each with a plain getter and setter.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class LiveRelayRoomId implements Serializable {

    private String imageUrl;
    /**
     * liveMode, liveStatus and liveType are bare ints with no checked range. When unset they read
     * 0, which callers cannot tell apart from an explicit 0.
     */
    private int liveMode;
    private int liveStatus;
    private int liveType;
    /**
     * reserveTime is kept as a raw string and is never parsed here.
     */
    private String reserveTime;
    private String roomId;
    private String title;

    public String getImageUrl() {
        return imageUrl;
    }

    public int getLiveMode() {
        return liveMode;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public int getLiveType() {
        return liveType;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getTitle() {
        return title;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLiveMode(int liveMode) {
        this.liveMode = liveMode;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
