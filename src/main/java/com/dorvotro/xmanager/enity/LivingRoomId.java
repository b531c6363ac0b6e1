/*
 * Holds a room's two ids, seven further String fields and its status values. Every member is a
 * plain accessor, so the fields keep whatever was set. Nothing ties the status values to each
 * other or to the strings.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class LivingRoomId implements Serializable {
    private String autoId;
    private String roomId;
    /**
     * rtmp, rtmp1, hls1, rtm, flv1, udp1 and obs are independent Strings, each null until set;
     * none of them is built from roomId.
     */
    private String rtmp;
    private String rtmp1;
    private String hls1;
    private String rtm;
    private String flv1;
    private String udp1;
    private String obs;
    /**
     * 任务状态
     */
    private int taskStatus;
    /**
     * 直播状态
     */
    private int liveStatus;
    /**
     * 是否为抬头
     */

    private int isHead;


    /**
     * 是否转接直播
     */
    private boolean isTurnLive;

    public String getAutoId() {
        return autoId;
    }

    public String getFlv1() {
        return flv1;
    }

    public String getHls1() {
        return hls1;
    }

    /**
     * isHead is an int, not a boolean, so values other than 0 and 1 are accepted.
     */
    public int getIsHead() {
        return isHead;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public String getObs() {
        return obs;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRtm() {
        return rtm;
    }

    public String getRtmp() {
        return rtmp;
    }

    public String getRtmp1() {
        return rtmp1;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public String getUdp1() {
        return udp1;
    }

    public boolean isTurnLive() {
        return isTurnLive;
    }

    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }

    public void setFlv1(String flv1) {
        this.flv1 = flv1;
    }

    public void setHls1(String hls1) {
        this.hls1 = hls1;
    }

    public void setIsHead(int isHead) {
        this.isHead = isHead;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRtm(String rtm) {
        this.rtm = rtm;
    }

    public void setRtmp(String rtmp) {
        this.rtmp = rtmp;
    }

    public void setRtmp1(String rtmp1) {
        this.rtmp1 = rtmp1;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTurnLive(boolean turnLive) {
        isTurnLive = turnLive;
    }

    public void setUdp1(String udp1) {
        this.udp1 = udp1;
    }
}
