/*
 * Serializable carrier pairing a goods item with its store, operator, two prices, an activity type
 * and an image string, exposed only through one getter and setter per field without validation.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class ShareGoodsCodeDetails implements Serializable {

    /**
     * referPrice and price are Strings, so values pass through unparsed and unchecked; any
     * arithmetic needs the caller to parse them first.
     */
    private String referPrice;
    private String price;
    /**
     * Primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int activityType;
    /**
     * imgBase64 and imageUrl are separate fields; setting one does not touch the other.
     */
    private String imgBase64;
    private String opUser;
    private String storeId;
    private String goodsId;
    private String goodsName;
    private String imageUrl;

    public int getActivityType() {
        return activityType;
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

    public String getImgBase64() {
        return imgBase64;
    }

    public String getOpUser() {
        return opUser;
    }

    public String getPrice() {
        return price;
    }

    public String getReferPrice() {
        return referPrice;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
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

    public void setImgBase64(String imgBase64) {
        this.imgBase64 = imgBase64;
    }

    public void setOpUser(String opUser) {
        this.opUser = opUser;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReferPrice(String referPrice) {
        this.referPrice = referPrice;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
