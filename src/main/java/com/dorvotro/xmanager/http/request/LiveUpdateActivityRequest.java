/*
 * Holds an apply activity id, content, poster image URL, room, store and user ids and an apply
 * flag, each with a plain getter and setter.
 */
package com.dorvotro.xmanager.http.request;

public class LiveUpdateActivityRequest {

    /**
     * Null until setApplyActivityId runs; only the implicit no-argument constructor exists, and it
     * sets nothing.
     */
    private String applyActivityId;

    /**
     * Content and posterImgUrl are stored as given, with no length or format check.
     */
    private String content;

    private String posterImgUrl;

    private String roomId;

    private String storeId;

    private String userId;

    /**
     * Primitive boolean read through isApply, so it is false until setApply(true) is called.
     */
    private boolean apply;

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

    public void setApply(boolean apply) {
        this.apply = apply;
    }

    public void setApplyActivityId(String applyActivityId) {
        this.applyActivityId = applyActivityId;
    }

    public void setContent(String content) {
        this.content = content;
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
