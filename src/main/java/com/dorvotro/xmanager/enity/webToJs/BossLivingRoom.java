/*
 * Holds three string values (a pull URL, a room id and a title) with plain getters and setters. It
 * implements Serializable, so a filled instance can go through Java serialization.
 */
package com.dorvotro.xmanager.enity.webToJs;

import java.io.Serializable;

public class BossLivingRoom implements Serializable {
    private String pullURL;
    private String roomId;
    private String title;

    public String getPullURL() {
        return pullURL;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getTitle() {
        return title;
    }

    public void setPullURL(String pullURL) {
        this.pullURL = pullURL;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
