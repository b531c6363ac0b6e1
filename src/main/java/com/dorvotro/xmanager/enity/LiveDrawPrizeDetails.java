/*
 * Describes one prize of a prize-wheel activity in a live room: its ids, display title, image and
 * avatar, creator, creation time and three counts. Each field is a plain get/set pair, and the
 * class never relates the counts to one another.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class LiveDrawPrizeDetails implements Serializable {
    private int amount; //奖品数量，这里指中奖个数'
    /**
     * Text, so the time format is whatever was set and nothing here parses it.
     */
    private String createTime; //创建时间'
    private String createUser; //创建人'
    private String drawActivityId; //转盘活动ID '
    private String headImage; //展示头像'
    private String imageUrl; // 展示图片'
    private String prizeId; // 奖品ID '
    private String roomId; //房间id '
    private String storeId; // 直播间关联的门店ID
    private String title; // 展示标题'
    /**
     * An int beside amount. No code here checks that it stays between 0 and amount or works out
     * either value from the other, so a caller after the remaining count must compute amount -
     * usedAmount itself, e.g. 10 - 3 = 7.
     */
    private int usedAmount;
    private String userId; //用户ID '
    /**
     * Set separately from amount and usedAmount and never derived from them, so any of the three
     * can disagree with the others.
     */
    private int winCount; //中将用户数'

    public int getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getDrawActivityId() {
        return drawActivityId;
    }

    public String getHeadImage() {
        return headImage;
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

    public int getUsedAmount() {
        return usedAmount;
    }

    public String getUserId() {
        return userId;
    }

    public int getWinCount() {
        return winCount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDrawActivityId(String drawActivityId) {
        this.drawActivityId = drawActivityId;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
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

    public void setUsedAmount(int usedAmount) {
        this.usedAmount = usedAmount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWinCount(int winCount) {
        this.winCount = winCount;
    }
}
