/*
 * Holds store and room ids, an expiry time kept as a string and an int flag; two constructors fill
 * either the ids alone or all four values.
 */
package com.dorvotro.xmanager.http.request;

public class LiveCreatePushRequest {

    private String expiredTime;//到期时间

    /**
     * Stays 0 unless set through setFlag or the four-argument constructor.
     */
    private int flag;

    private String roomId;

    private String storeId;

    public LiveCreatePushRequest() {
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public int getFlag() {
        return flag;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Takes store id before room id and leaves expiredTime null and flag 0.
     */
    public LiveCreatePushRequest(String storeId, String roomId) {
        this.storeId = storeId;
        this.roomId = roomId;
    }

    /**
     * Parameter order here is store id, expiry, room id, flag, which differs from the field order.
     */
    public LiveCreatePushRequest(String storeId, String expiredTime, String roomId, int flag) {
        this.storeId = storeId;
        this.expiredTime = expiredTime;
        this.roomId = roomId;
        this.flag = flag;
    }
}
