/*
 * Holds one room's current stream entry: a stream name, four address strings, room and store ids,
 * and an int field isUse. Each has a plain getter and setter and no logic.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class LiveRelayNowDetails implements Serializable {

    private String flv;
    private String hls;
    /**
     * isUse is an int rather than a boolean, so any value is accepted and callers decide how to
     * read it; it defaults to 0.
     */
    private int isUse;
    private String roomId;
    private String rtmp;
    private String storeId;
    /**
     * streamName and the four address strings are stored independently, so setting one never
     * updates the others.
     */
    private String streamName;
    private String udp;

    public String getFlv() {
        return flv;
    }

    public String getHls() {
        return hls;
    }

    public int getIsUse() {
        return isUse;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRtmp() {
        return rtmp;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStreamName() {
        return streamName;
    }

    public String getUdp() {
        return udp;
    }

    public void setFlv(String flv) {
        this.flv = flv;
    }

    public void setHls(String hls) {
        this.hls = hls;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRtmp(String rtmp) {
        this.rtmp = rtmp;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public void setUdp(String udp) {
        this.udp = udp;
    }
}
