/*
 * Describes one collect-likes activity in a live room: ids for the activity, room, store, user and
 * creator, a title, an image URL and a creation time. It also holds how winners are drawn, whether
 * drawing is allowed, and the cap on participants. Fields have plain getters and setters and no
 * checks.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class LiveGatheringDetails implements Serializable {
    private String collectActivityId; //集赞 集客活动id
    private String createUser;
    private String roomId; //房间id '
    private String storeId; //门店ID '
    private String title; //标题'
    /**
     * Any int is stored as set. Values other than 1 and 2 are not rejected, and nothing here maps
     * them to named cases.
     */
    private int getType; //抽中方式。1-自动抽取，2-组织方抽取'
    private String createTime; //创建时间'
    private boolean get; //是否可以抽取'
    /**
     * Because 0 stands for no cap, a test such as count < getLimit would refuse everyone when the
     * limit is 0, so a caller must check for 0 first.
     */
    private int getLimit; //参与人数上限，为0则无上限'
    private String userId; //用户ID '
    private String activityImgUrl; //活动图片'

    public String getActivityImgUrl() {
        return activityImgUrl;
    }

    public String getCollectActivityId() {
        return collectActivityId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public int getGetLimit() {
        return getLimit;
    }

    public int getGetType() {
        return getType;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isGet() {
        // The boolean field is named get, so its bean accessors are isGet and setGet. It is false
        // until set.
        return get;
    }

    public void setActivityImgUrl(String activityImgUrl) {
        this.activityImgUrl = activityImgUrl;
    }

    public void setCollectActivityId(String collectActivityId) {
        this.collectActivityId = collectActivityId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setGet(boolean get) {
        this.get = get;
    }

    public void setGetLimit(int getLimit) {
        this.getLimit = getLimit;
    }

    public void setGetType(int getType) {
        this.getType = getType;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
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
