/*
 * A message with an int type, a String desc and a DataDTO that pairs a LiveRoomSetting with an int
 * drawType. data is null when the two-argument constructor is used.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class LiveWebSocketRoomSetting implements Serializable {

    private int type;
    private String desc;
    private DataDTO data;

    public LiveWebSocketRoomSetting(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public DataDTO getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public int getType() {
        return type;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setType(int type) {
        this.type = type;
    }

    public LiveWebSocketRoomSetting(int type, String desc, DataDTO data) {
        this.type = type;
        this.desc = desc;
        this.data = data;
    }

    /**
     * Unlike LiveWebSocketMessage.DataDTO, this one keeps the default no-argument constructor, so
     * both fields start empty: liveRoomSettings is null and drawType is 0.
     */
    public static class DataDTO implements Serializable {
        private LiveRoomSetting liveRoomSettings;
        private int drawType;

        public int getDrawType() {
            return drawType;
        }

        /**
         * Returns the stored LiveRoomSetting reference, or null if it was never set.
         */
        public LiveRoomSetting getLiveRoomSettings() {
            return liveRoomSettings;
        }

        public void setDrawType(int drawType) {
            this.drawType = drawType;
        }

        public void setLiveRoomSettings(LiveRoomSetting liveRoomSettings) {
            this.liveRoomSettings = liveRoomSettings;
        }


    }
}
