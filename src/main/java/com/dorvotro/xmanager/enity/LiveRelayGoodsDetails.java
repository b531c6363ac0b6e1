/*
 * Holds one goods entry tied to a room and store: identifiers, a name and image, boolean flags,
 * prices and counts, each behind a getter and setter with no logic. Its boolean accessors are
 * named getIsX and setIsX. Under JavaBeans rules this makes the properties isExplain, isHidden and
 * isPause rather than explain, hidden and pause.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class LiveRelayGoodsDetails implements Serializable {

    /**
     * autoId, baseGoodsId and goodsId are three separate string ids, and nothing here derives one
     * from another.
     */
    private String autoId;
    private String baseGoodsId;
    private String createTime;
    private String createUser;
    private String goodsId;
    private String goodsName;
    private String imageUrl;
    /**
     * The three boolean flags default to false until a setter runs.
     */
    private boolean isExplain;
    private boolean isHidden;
    private boolean isPause;
    /**
     * isPopularize is an int, not a boolean like the flags above, so callers compare it
     * numerically; any int is accepted.
     */
    private int isPopularize;
    /**
     * Prices are doubles, so binary rounding applies if a caller does arithmetic on them, e.g. 0.1
     * + 0.2 yields 0.30000000000000004. No rounding happens in this class.
     */
    private double marketPrice;
    /**
     * orderCount, packageNum and specificNum are independent ints with no range checks.
     */
    private int orderCount;
    private int packageNum;
    private double referPrice;
    private String roomId;
    private int specificNum;
    private String storeId;
    private String userId;

    public String getAutoId() {
        return autoId;
    }

    public String getBaseGoodsId() {
        return baseGoodsId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * The flag is read through getIsExplain rather than isExplain(), so any code that looks the
     * property up by accessor name must use this form.
     */
    public boolean getIsExplain() {
        return isExplain;
    }

    public boolean getIsHidden() {
        return isHidden;
    }

    public boolean getIsPause() {
        return isPause;
    }

    public int getIsPopularize() {
        return isPopularize;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public int getPackageNum() {
        return packageNum;
    }

    public double getReferPrice() {
        return referPrice;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getSpecificNum() {
        return specificNum;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }

    public void setBaseGoodsId(String baseGoodsId) {
        this.baseGoodsId = baseGoodsId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsExplain(boolean isExplain) {
        this.isExplain = isExplain;
    }

    public void setIsHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

    public void setIsPause(boolean isPause) {
        this.isPause = isPause;
    }

    public void setIsPopularize(int isPopularize) {
        this.isPopularize = isPopularize;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setPackageNum(int packageNum) {
        this.packageNum = packageNum;
    }

    public void setReferPrice(double referPrice) {
        this.referPrice = referPrice;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSpecificNum(int specificNum) {
        this.specificNum = specificNum;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
