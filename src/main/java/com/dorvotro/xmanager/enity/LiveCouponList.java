/*
 * Holds one page of coupons: a total count and a list of Details. Each entry describes a coupon by
 * id, name, type, description, end time, money amounts, counts, use scope and creator, plus a
 * choose flag. Both classes are Serializable get/set beans with no logic.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;
import java.util.List;

public class LiveCouponList implements Serializable {
    /**
     * Independent of details; nothing here keeps it equal to the list's size.
     */
    private int totalRecord;
    private List<Details> details;

    public List<Details> getDetails() {
        return details;
    }

    public int getTotalRecord() {
        return totalRecord;
    }

    public void setDetails(List<Details> details) {
        this.details = details;
    }

    public void setTotalRecord(int totalRecord) {
        this.totalRecord = totalRecord;
    }

    /**
     * Static nested and Serializable, so its instances can be written along with the outer list.
     */
    public static class Details implements Serializable {
        /**
         * A boxed Double, like the max and min money fields, so an unset value is null rather than
         * 0.0, and unboxing it into a double then throws NullPointerException.
         */
        private Double couponContent;
        /**
         * Integer rather than int, as are couponGetCount and useScope, so null can stand for
         * unset. Compare them with equals, because == on two Integer objects checks identity, not
         * value.
         */
        private Integer couponCount;
        private String couponDescribe;
        /**
         * End time as text, so no date check or ordering against other coupons happens here.
         */
        private String couponEndTime;
        private Integer couponGetCount;
        private String couponId;
        private Double couponMaxMoney;
        private Double couponMinMoney;
        private String couponName;
        private String couponTypeId;
        private String couponTypeName;
        private String createUser;
        private Integer useScope;
        /**
         * Primitive, so it is false until setChoose is called. Its accessors are isChoose and
         * setChoose, the bean names for a boolean property called choose, not isChoose.
         */
        private boolean isChoose;

        public Double getCouponContent() {
            return couponContent;
        }

        public Integer getCouponCount() {
            return couponCount;
        }

        public String getCouponDescribe() {
            return couponDescribe;
        }

        public String getCouponEndTime() {
            return couponEndTime;
        }

        public Integer getCouponGetCount() {
            return couponGetCount;
        }

        public String getCouponId() {
            return couponId;
        }

        public Double getCouponMaxMoney() {
            return couponMaxMoney;
        }

        public Double getCouponMinMoney() {
            return couponMinMoney;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getCouponTypeId() {
            return couponTypeId;
        }

        public String getCouponTypeName() {
            return couponTypeName;
        }

        public String getCreateUser() {
            return createUser;
        }

        public Integer getUseScope() {
            return useScope;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            // The parameter is named choose and does not shadow the field, so the field is written
            // without this.
            isChoose = choose;
        }

        public void setCouponContent(Double couponContent) {
            this.couponContent = couponContent;
        }

        public void setCouponCount(Integer couponCount) {
            this.couponCount = couponCount;
        }

        public void setCouponDescribe(String couponDescribe) {
            this.couponDescribe = couponDescribe;
        }

        public void setCouponEndTime(String couponEndTime) {
            this.couponEndTime = couponEndTime;
        }

        public void setCouponGetCount(Integer couponGetCount) {
            this.couponGetCount = couponGetCount;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setCouponMaxMoney(Double couponMaxMoney) {
            this.couponMaxMoney = couponMaxMoney;
        }

        public void setCouponMinMoney(Double couponMinMoney) {
            this.couponMinMoney = couponMinMoney;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setCouponTypeId(String couponTypeId) {
            this.couponTypeId = couponTypeId;
        }

        public void setCouponTypeName(String couponTypeName) {
            this.couponTypeName = couponTypeName;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setUseScope(Integer useScope) {
            this.useScope = useScope;
        }
    }
}
