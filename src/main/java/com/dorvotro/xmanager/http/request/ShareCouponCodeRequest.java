/*
 * Holds a coupon id, sharer source, store id and width as strings, each with a plain getter and
 * setter.
 */
package com.dorvotro.xmanager.http.request;

public class ShareCouponCodeRequest {
    private String couponId;
    private String sharerSource;
    private String storeId;
    /**
     * Width is stored as given text with no parsing or range check, and stays null if never set.
     */
    private String width;

    public String getCouponId() {
        return couponId;
    }

    public String getSharerSource() {
        return sharerSource;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getWidth() {
        return width;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setSharerSource(String sharerSource) {
        this.sharerSource = sharerSource;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
