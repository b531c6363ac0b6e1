/*
 * Carries a like count for a follower, identified by openId, in a given room.
 */
package com.dorvotro.xmanager.http.request;

public class LiveFollowerLikeRequest {
    /**
     * No bounds check is made: any int, including 0 or a negative one, is stored as given.
     */
    private int likeNum;
    private String openId;
    private String roomId;

    public int getLikeNum() {
        return likeNum;
    }

    public String getOpenId() {
        return openId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
