/*
 * Holds the values for changing an existing draw prize. It matches the add-draw request, except
 * that a prizeId naming the prize replaces the goods id.
 */
package com.dorvotro.xmanager.http.request;

public class LiveAddDrawUpdateRequest {
    /**
     * amount reads 0 if never set, and no bound is checked.
     */
    private int amount; // 抽奖人数
    private String drawActivityId;// 抽奖活动id
    private String imageUrl;// 奖品图片
    /**
     * prizeId selects which prize is changed. It starts null and has to be set through setPrizeId,
     * because no constructor takes it.
     */
    private String prizeId;// 奖品id
    private String roomId; // 房间id
    private String storeId; // 店铺id
    private String title; // 奖品标题

    public int getAmount() {
        return amount;
    }

    public String getDrawActivityId() {
        return drawActivityId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPrizeId() {
        return prizeId;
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

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPrizeId(String prizeId) {
        this.prizeId = prizeId;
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
