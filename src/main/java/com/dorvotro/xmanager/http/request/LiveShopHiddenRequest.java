/*
 * Holds goods, room and user ids with hidden and pause flags, set either by setters after the
 * empty constructor or all at once by the five-argument one.
 */
package com.dorvotro.xmanager.http.request;

public class LiveShopHiddenRequest {

    private String goodsId;

    /**
     * Boolean wrapper rather than boolean, so null can mean unset; unboxing a null hidden or pause
     * into a boolean throws NullPointerException.
     */
    private Boolean hidden;

    private Boolean pause;

    private String roomId;

    private String userId;

    public LiveShopHiddenRequest() {
    }

    public String getGoodsId() {
        return goodsId;
    }

    public Boolean getHidden() {
        return hidden;
    }

    public Boolean getPause() {
        return pause;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUserId() {
        return userId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setHidden(Boolean hidden) {
        this.hidden = hidden;
    }

    public void setPause(Boolean pause) {
        this.pause = pause;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Order is goods id, hidden, pause, room id, user id.
     */
    public LiveShopHiddenRequest(String goodsId, Boolean hidden, Boolean pause, String roomId, String userId) {
        this.goodsId = goodsId;
        this.hidden = hidden;
        this.pause = pause;
        this.roomId = roomId;
        this.userId = userId;
    }
}
