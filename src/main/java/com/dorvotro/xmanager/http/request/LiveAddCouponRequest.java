/*
 * Carries a room id, a store id and a list of coupon entries, each entry holding one coupon id.
 * The entry type compares equal by coupon id alone.
 */
package com.dorvotro.xmanager.http.request;

import java.io.Serializable;
import java.util.List;

public class LiveAddCouponRequest implements Serializable {
    private String roomId;
    private String storeId;
    private List<LiveCouponList> liveCouponList;

    /**
     * These accessors read and write liveCouponList, but tools that map by accessor name see the
     * property as liveGoodsList.
     */
    public List<LiveCouponList> getLiveGoodsList() {
        return liveCouponList;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setLiveGoodsList(List<LiveCouponList> liveCouponList) {
        this.liveCouponList = liveCouponList;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public static class LiveCouponList implements Serializable{
        //优惠券id
        private String couponId;

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        /**
         * Two entries are equal when their coupon ids match. A null couponId on this entry throws
         * NullPointerException, while a null id on the other entry gives false.
         */
        @Override
        public boolean equals(Object obj) {
            if(obj == null){
                return false;
            }
            if(obj instanceof  LiveCouponList){
                LiveCouponList coupon =  (LiveCouponList) obj;
                if(this.couponId.equals(coupon.couponId)){
                    return true;
                }
            }
            return false;
        }
    }
}
