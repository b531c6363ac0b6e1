/*
 * Describes one live room's sign-up activity: ids for the activity, room, store and user, a poster
 * image URL, an announcement text, and two flags. Each field has a plain getter and setter and
 * nothing is validated, so unset strings read as null and the flags as false.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class LiveActivityDetails implements Serializable {
    private String applyActivityId;
    private String roomId; //房间id '
    private String storeId; // 直播间关联的门店ID '
    private String posterImgUrl; //预告海报图'
    private String userId; //用户ID '
    private String content; //公告内容'
    /**
     * Defaults to false, and its getter is isApply, not getApply, as bean naming gives for a
     * boolean.
     */
    private boolean apply; //报名入口是否已经打开'
    /**
     * The class does not tie this flag to apply, so apply can be true while enable is false; a
     * caller needing both must test both.
     */
    private boolean enable; //是否能打开'

    public String getApplyActivityId() {
        return applyActivityId;
    }

    public String getContent() {
        return content;
    }

    public String getPosterImgUrl() {
        return posterImgUrl;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isApply() {
        return apply;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setApply(boolean apply) {
        this.apply = apply;
    }

    public void setApplyActivityId(String applyActivityId) {
        this.applyActivityId = applyActivityId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setPosterImgUrl(String posterImgUrl) {
        this.posterImgUrl = posterImgUrl;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
