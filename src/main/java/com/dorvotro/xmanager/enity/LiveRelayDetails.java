/*
 * Holds one relayed room's details: stream address strings, room and store identity, a title and
 * image, and int counters, each read and written through a plain getter and setter. Nothing is
 * computed. Unset strings are null and unset ints are 0.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class LiveRelayDetails implements Serializable {

    /**
     * The four address strings flv, hls, rtmp and udp are independent: a setter on one leaves the
     * others unchanged, and none is checked for format.
     */
    private String flv;
    private String hls;
    private String imageUrl;
    /**
     * liveStatus is a bare int code, accepted without a range check.
     */
    private int liveStatus;
    /**
     * onlineNum and rebroadcastNum are separate counters. Neither setter rejects negatives, and
     * neither relates one counter to the other.
     */
    private int onlineNum;
    private int rebroadcastNum;
    private String roomId;
    private String rtmp;
    private String storeId;
    private String storeName;
    private String title;
    private String udp;

    public String getFlv() {
        return flv;
    }

    public String getHls() {
        return hls;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public int getRebroadcastNum() {
        return rebroadcastNum;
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

    public String getStoreName() {
        return storeName;
    }

    public String getTitle() {
        return title;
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

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public void setRebroadcastNum(int rebroadcastNum) {
        this.rebroadcastNum = rebroadcastNum;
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

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUdp(String udp) {
        this.udp = udp;
    }
}
