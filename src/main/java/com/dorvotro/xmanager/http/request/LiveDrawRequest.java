/*
 * Mutable holder for a draw: activity name, goods id, room and store ids, and two int settings,
 * afterOnTime and limitType, each with a plain getter and setter.
 */
package com.dorvotro.xmanager.http.request;

public class LiveDrawRequest {

    /**
     * Null until setActivityName is called.
     */
    private String activityName;

    /**
     * Primitive int, so an unset value reads as 0 rather than as absent; the same holds for
     * limitType.
     */
    private int afterOnTime;

    private String goodsId;

    private int limitType;

    private String roomId;

    private String storeId;

    public String getActivityName() {
        return activityName;
    }

    public int getAfterOnTime() {
        return afterOnTime;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public int getLimitType() {
        return limitType;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setAfterOnTime(int afterOnTime) {
        this.afterOnTime = afterOnTime;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
