/*
 * Holds an auto id, help flag, room and store ids, an int type and a list of pull URLs, all moved
 * through plain accessors.
 */
package com.dorvotro.xmanager.http.request;

import java.util.List;

public class LivePullTurnPlugTaskRequest {
    private String autoId;
    private String helpFlag;
    /**
     * setPullUrl keeps the list passed in rather than a copy, so later changes the caller makes to
     * that list show through getPullUrl; it is null until set.
     */
    private List<String> pullUrl;
    private String roomId;
    private String storeId;
    private int type;

    public String getAutoId() {
        return autoId;
    }

    public String getHelpFlag() {
        return helpFlag;
    }

    public List<String> getPullUrl() {
        return pullUrl;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getStoreId() {
        return storeId;
    }

    public int getType() {
        return type;
    }

    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }

    public void setHelpFlag(String helpFlag) {
        this.helpFlag = helpFlag;
    }

    public void setPullUrl(List<String> pullUrl) {
        this.pullUrl = pullUrl;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
