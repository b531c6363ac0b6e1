/*
 * Holds a room's base data. An instance is built either empty or from a room id plus remaining and
 * used time, then filled through setters, and toString renders most fields as text. remainLiveTime
 * and usedLiveTime are Integer objects, so they can be null. The other counts are ints that
 * default to 0.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class LiveRoomBaseInfo implements Serializable {

    private String roomId;
    private String title;
    private String rtmp;
    private String flv;
    private String autoId;
    /**
     * Boxed, so null is a valid state: the three-argument constructor and setRemainLiveTime accept
     * null, and getRemainLiveTime returns it unchanged. Unboxing a null result into an int throws
     * NullPointerException.
     */
    private Integer remainLiveTime;
    private Integer usedLiveTime;
    private int liveStatus;
    private int taskStatus;
    private int followerAmount;
    private String reserveTime;
    private String imageUrl;
    private String liveMode;
    /**
     * isHead is an int code, accepted without a range check and defaulting to 0.
     */
    private int isHead;

    public String getAutoId() {
        return autoId;
    }

    public String getFlv() {
        return flv;
    }

    public int getFollowerAmount() {
        return followerAmount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIsHead() {
        return isHead;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public Integer getRemainLiveTime() {
        return remainLiveTime;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRtmp() {
        return rtmp;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public String getTitle() {
        return title;
    }

    public Integer getUsedLiveTime() {
        return usedLiveTime;
    }

    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }

    public void setFlv(String flv) {
        this.flv = flv;
    }

    public void setFollowerAmount(int followerAmount) {
        this.followerAmount = followerAmount;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsHead(int isHead) {
        this.isHead = isHead;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setRemainLiveTime(Integer remainLiveTime) {
        this.remainLiveTime = remainLiveTime;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRtmp(String rtmp) {
        this.rtmp = rtmp;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUsedLiveTime(Integer usedLiveTime) {
        this.usedLiveTime = usedLiveTime;
    }

    @Override
    public String toString() {
        // Quotes string fields and prints numbers bare. A null string shows as 'null' inside
        // quotes, e.g. roomId null and remainLiveTime 30 give roomId='null' and remainLiveTime=30.
        return "LiveRoomBaseInfo{" +
                "roomId='" + roomId + '\'' +
                ", title='" + title + '\'' +
                ", rtmp='" + rtmp + '\'' +
                ", flv='" + flv + '\'' +
                ", autoId='" + autoId + '\'' +
                ", remainLiveTime=" + remainLiveTime +
                ", usedLiveTime=" + usedLiveTime +
                ", liveStatus=" + liveStatus +
                ", taskStatus=" + taskStatus +
                ", followerAmount=" + followerAmount +
                ", reserveTime='" + reserveTime + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", liveMode='" + liveMode + '\'' +
                '}';
    }

    /**
     * Sets only the room id and the two time values, and every other field keeps its default (null
     * strings, 0 ints). For example, new LiveRoomBaseInfo("r1", 30, null) leaves usedLiveTime null
     * and liveStatus 0.
     */
    public LiveRoomBaseInfo(String roomId, Integer remainLiveTime, Integer usedLiveTime)
    {
        this.roomId = roomId;
        this.remainLiveTime = remainLiveTime;
        this.usedLiveTime = usedLiveTime;
    }

    /**
     * Declaring the three-argument constructor removes Java's implicit no-argument one. This
     * explicit empty constructor is what still lets code create an instance and fill it through
     * setters.
     */
    public LiveRoomBaseInfo()
    {

    }

}
