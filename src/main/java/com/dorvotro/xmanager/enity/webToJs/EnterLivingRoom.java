/*
 * Holds a flat set of live-room values: identifiers, stream addresses, images, store data,
 * counters and status codes, each in a private field with a matching getter and setter. Nothing is
 * computed or checked. Each setter stores its argument as given and each getter returns it, so the
 * object is only as consistent as whatever fills it. String fields start as null and int fields as
 * 0 until set. The class implements Serializable, so a filled instance can go through Java
 * serialization.
 */
package com.dorvotro.xmanager.enity.webToJs;

import java.io.Serializable;

/**
 * 老板在JS进入直播间获取的信息
 */
public class EnterLivingRoom implements Serializable {

    /**
     * autoId, baseRoomId and roomId are three separate fields that the class never relates, so a
     * caller must pick the one the receiving code expects.
     */
    private String autoId;
    private String baseRoomId;
    /**
     * createTime and reserveTime are kept as raw strings; no format is parsed or checked here.
     */
    private String createTime;
    /**
     * The stream address fields (flv1, hls1, rtm, rtmp, rtmp1, udp1) are independent strings;
     * setting one never fills or clears another.
     */
    private String flv1;
    private String hls1;
    /**
     * imageUrl and imgUrl are distinct fields with their own accessors, so a value set through one
     * is not visible through the other.
     */
    private String imageUrl;
    private String imgUrl;
    private String obs;
    private String reserveTime;
    private String roomId;
    private String rtm;
    private String rtmp;
    private String rtmp1;
    private String storeImgUrl;
    private String storeName;
    private String title;
    private String udp1;
    /**
     * followerAmount and realFollowerAmount are stored separately and never reconciled, so they
     * can differ.
     */
    private int followerAmount;
    private int highestOnlineFollowerNum;
    private int isHead;
    private int liveDurationTime;
    /**
     * If liveMode is never set it reads 0, the same as an explicit 0, so this field can't show
     * that the value was absent.
     */
    private int liveMode; //  0 单推 ；  1 多推
    private int liveRoomChatRecordAmount;
    /**
     * An unset liveStatus also reads 0. The codes are not in time order, so checks must compare
     * exact values rather than ranges: for example, status < 2 matches both 0 and 1.
     */
    private int liveStatus;  //0，进行中，1，未开始，2，已结束
    private int liveType;  //0，正常并台，1，轮播并台
    private int orderNum;
    private int promoterNum;
    private int realFollowerAmount;
    private int taskStatus;
    /**
     * The accessors are isTurnLive() and setTurnLive(boolean), so JavaBeans introspection sees a
     * property named turnLive, while field-based mapping sees isTurnLive.
     */
    private boolean isTurnLive;

    public String getAutoId() {
        return autoId;
    }

    public String getBaseRoomId() {
        return baseRoomId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFlv1() {
        return flv1;
    }

    public int getFollowerAmount() {
        return followerAmount;
    }

    public int getHighestOnlineFollowerNum() {
        return highestOnlineFollowerNum;
    }

    public String getHls1() {
        return hls1;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIsHead() {
        return isHead;
    }

    public int getLiveDurationTime() {
        return liveDurationTime;
    }

    public int getLiveMode() {
        return liveMode;
    }

    public int getLiveRoomChatRecordAmount() {
        return liveRoomChatRecordAmount;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public int getLiveType() {
        return liveType;
    }

    public String getObs() {
        return obs;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public int getPromoterNum() {
        return promoterNum;
    }

    public int getRealFollowerAmount() {
        return realFollowerAmount;
    }

    public String getReserveTime() {
        return reserveTime;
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

    public String getStoreImgUrl() {
        return storeImgUrl;
    }

    public String getStoreName() {
        return storeName;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public String getTitle() {
        return title;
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

    public void setBaseRoomId(String baseRoomId) {
        this.baseRoomId = baseRoomId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFlv1(String flv1) {
        this.flv1 = flv1;
    }

    public void setFollowerAmount(int followerAmount) {
        this.followerAmount = followerAmount;
    }

    public void setHighestOnlineFollowerNum(int highestOnlineFollowerNum) {
        this.highestOnlineFollowerNum = highestOnlineFollowerNum;
    }

    public void setHls1(String hls1) {
        this.hls1 = hls1;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsHead(int isHead) {
        this.isHead = isHead;
    }

    public void setLiveDurationTime(int liveDurationTime) {
        this.liveDurationTime = liveDurationTime;
    }

    public void setLiveMode(int liveMode) {
        this.liveMode = liveMode;
    }

    public void setLiveRoomChatRecordAmount(int liveRoomChatRecordAmount) {
        this.liveRoomChatRecordAmount = liveRoomChatRecordAmount;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setPromoterNum(int promoterNum) {
        this.promoterNum = promoterNum;
    }

    public void setRealFollowerAmount(int realFollowerAmount) {
        this.realFollowerAmount = realFollowerAmount;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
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

    public void setStoreImgUrl(String storeImgUrl) {
        this.storeImgUrl = storeImgUrl;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTurnLive(boolean turnLive) {
        isTurnLive = turnLive;
    }

    public void setUdp1(String udp1) {
        this.udp1 = udp1;
    }
}
