/*
 * Holds one page of sign-up records for a live activity: a total count and a list of Details. Each
 * entry names the activity, room and store, plus the participant's open id, name, record id, join
 * time, mobile number and avatar. Both levels are Serializable beans with get/set pairs only.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;
import java.util.List;

public class LiveActivityList implements Serializable {
    /**
     * Set apart from details, so nothing here keeps it equal to details.size(); it may count more
     * records than this page holds.
     */
    private int totalRecord;
    /**
     * Null until setDetails is called. The getter returns the same list object the setter stored,
     * with no copy, so a change made through either side shows in this instance.
     */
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
     * Static nested, so a Details needs no enclosing list instance. It must stay Serializable,
     * because the outer object's list is written together with it.
     */
    public static class Details implements Serializable {
        private String applyActivityId;
        private String roomId;
        private String storeId;
        private String openId; // 微信号'
        private String name; //参与了礼包活动'
        private String recordId; //所参与的记录id'
        /**
         * Text, not a date type, so its format is whatever was set.
         */
        private String createTime; //点击参与的时间'
        private String mobile; //手机号'
        private String headerImg; //头像'

        public String getApplyActivityId() {
            return applyActivityId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHeaderImg() {
            return headerImg;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getOpenId() {
            return openId;
        }

        public String getRecordId() {
            return recordId;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setApplyActivityId(String applyActivityId) {
            this.applyActivityId = applyActivityId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setHeaderImg(String headerImg) {
            this.headerImg = headerImg;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }
    }
}
