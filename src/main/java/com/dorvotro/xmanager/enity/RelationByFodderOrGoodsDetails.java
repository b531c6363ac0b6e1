/*
 * Holds one goods item with its name, main image, three prices, and an activity id and type, all
 * as plain stored values.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class RelationByFodderOrGoodsDetails implements Serializable {

    private String goodsId;
    private String goodsName;
    /**
     * Prices are doubles here, unlike the String prices in the other goods classes, so sums carry
     * binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double price;
    private double referPrice;
    /**
     * eventsPrice reads 0.0 when unset, which looks the same as a real zero price.
     */
    private double eventsPrice;
    /**
     * activityId and activityType are set separately; an unset activityType reads 0 and an unset
     * activityId reads null.
     */
    private String activityId;
    private int activityType;
    private String goodsMainImage;

    public String getActivityId() {
        return activityId;
    }

    public int getActivityType() {
        return activityType;
    }

    public double getEventsPrice() {
        return eventsPrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsMainImage() {
        return goodsMainImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public double getPrice() {
        return price;
    }

    public double getReferPrice() {
        return referPrice;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setEventsPrice(double eventsPrice) {
        this.eventsPrice = eventsPrice;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsMainImage(String goodsMainImage) {
        this.goodsMainImage = goodsMainImage;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setReferPrice(double referPrice) {
        this.referPrice = referPrice;
    }
}
