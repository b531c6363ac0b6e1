/*
 * Collects the seven values for adding a draw to a room, each with a plain getter and setter and
 * no checks. The prize here is tied to a goods id.
 */
package com.dorvotro.xmanager.http.request;

public class LiveAddDrawRequest {
    /**
     * amount reads 0 if never set; nothing here rejects zero or negative counts.
     */
    private int amount; // 抽奖人数
    private String drawActivityId;// 抽奖活动id
    /**
     * goodsId is what sets this request apart from the draw update request, which carries a
     * prizeId in its place.
     */
    private String goodsId; // 商品id
    private String imageUrl;// 奖品图片
    private String roomId; // 房间id
    private String storeId; // 店铺id
    private String title; // 奖品标题

    public int getAmount() {
        return amount;
    }

    public String getDrawActivityId() {
        return drawActivityId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getImageUrl() {
        return imageUrl;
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

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setDrawActivityId(String drawActivityId) {
        this.drawActivityId = drawActivityId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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
}
