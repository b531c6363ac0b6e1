/*
 * Mutable holder pairing a coupon id, store id and room id with a coupon count, each value set and
 * read through its own setter and getter.
 */
package com.dorvotro.xmanager.http.request;

public class LiveAllotCouponRequest {
    /**
     * Primitive int, so an instance never given a count reports 0.
     */
    private int couponCount;
    private String couponId;
    private String roomId;
    private String storeId;

    public int getCouponCount() {
        return couponCount;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
