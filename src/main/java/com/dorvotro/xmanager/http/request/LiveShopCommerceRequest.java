/*
 * Holds a goods id and room id with hidden and pause flags, filled either field by field after the
 * empty constructor or all at once by the four-argument one.
 */
package com.dorvotro.xmanager.http.request;

public class LiveShopCommerceRequest {

    private String goodsId;

    /**
     * Primitive booleans, so hidden and pause default to false.
     */
    private boolean hidden;

    private boolean pause;

    private String roomId;

    public LiveShopCommerceRequest() {
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getRoomId() {
        return roomId;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isPause() {
        return pause;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setPause(boolean pause) {
        this.pause = pause;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * hidden comes before pause; both are booleans, so swapped arguments still compile.
     */
    public LiveShopCommerceRequest(String goodsId, boolean hidden, boolean pause, String roomId) {
        this.goodsId = goodsId;
        this.hidden = hidden;
        this.pause = pause;
        this.roomId = roomId;
    }
}
