/*
 * Mutable holder for a collect activity: title, image URL, collect activity id, goods, room, store
 * and user ids, plus three int settings, getLimit, getType and status. Values are written by
 * setters and read by getters that return the fields directly.
 */
package com.dorvotro.xmanager.http.request;

public class LiveNewGatheringRequest {
    private String activityImgUrl;
    /**
     * Null until setCollectActivityId runs.
     */
    private String collectActivityId;
    /**
     * The field name already begins with get, so its accessors are getGetLimit and setGetLimit;
     * getType follows the same pattern.
     */
    private int getLimit;
    private int getType;
    private String goodsId;
    private String roomId;
    /**
     * Primitive ints here and in getLimit and getType read as 0 when never set.
     */
    private int status;
    private String storeId;
    /**
     * Null until setTitle is called; no length or emptiness check is made.
     */
    private String title;
    private String userId;

    public String getActivityImgUrl() {
        return this.activityImgUrl;
    }

    public String getCollectActivityId() {
        return this.collectActivityId;
    }

    public int getGetLimit() {
        return this.getLimit;
    }

    public int getGetType() {
        return this.getType;
    }

    public String getGoodsId() {
        return this.goodsId;
    }

    public String getRoomId() {
        return this.roomId;
    }

    public int getStatus() {
        return this.status;
    }

    public String getStoreId() {
        return this.storeId;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setActivityImgUrl(String activityImgUrl) {
        this.activityImgUrl = activityImgUrl;
    }

    public void setCollectActivityId(String collectActivityId) {
        this.collectActivityId = collectActivityId;
    }

    public void setGetLimit(int getLimit) {
        this.getLimit = getLimit;
    }

    public void setGetType(int getType) {
        this.getType = getType;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
