/*
 * Carries content text, a poster image URL and room, store and user ids for creating an activity;
 * it is filled all at once through the five-argument constructor or field by field after the empty
 * one.
 */
package com.dorvotro.xmanager.http.request;

public class LiveCreateNewActivityRequest {

    private String content;

    private String posterImgUrl;

    private String roomId;

    private String storeId;

    private String userId;

    /**
     * Leaves all five fields null, so each getter returns null until its setter runs.
     */
    public LiveCreateNewActivityRequest() {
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

    /**
     * Arguments go in declaration order: content, poster URL, room id, store id, then user id.
     */
    public LiveCreateNewActivityRequest(String content, String posterImgUrl, String roomId, String storeId, String userId) {
        this.content = content;
        this.posterImgUrl = posterImgUrl;
        this.roomId = roomId;
        this.storeId = storeId;
        this.userId = userId;
    }
}
