/*
 * Holds goods, room and store ids with an int isExplain value, each exposed through a plain getter
 * and setter.
 */
package com.dorvotro.xmanager.http.request;

public class LiveExplainShopRequest {

    private String goodsId;

    /**
     * Stored as an int rather than a boolean, so callers pass a number and an unset value reads as
     * 0.
     */
    private int isExplain;

    private String roomId;

    private String storeId;

    public String getGoodsId() {
        return goodsId;
    }

    public int getIsExplain() {
        return isExplain;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setIsExplain(int isExplain) {
        this.isExplain = isExplain;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
