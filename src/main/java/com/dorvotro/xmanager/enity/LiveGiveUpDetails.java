/*
 * Holds a page of like records for a live room: a total and a list of Details. Each entry gives
 * who collected likes (name, open id, avatar id), the record, room and store ids, the like count,
 * the visitor count and when the record was made. Both classes are Serializable beans with plain
 * accessors.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;
import java.util.List;

public class LiveGiveUpDetails implements Serializable {
    private int totalRecord; //总记录
    /**
     * Null until setDetails is called. The getter and setter pass the same list reference without
     * copying, so the caller and this object share one list.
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
     * Static nested type that must stay Serializable, because the outer object's list holds
     * instances of it.
     */
    public static class Details implements Serializable {
        /**
         * Spelled creatTime, so its accessors are getCreatTime and setCreatTime, and renaming the
         * field means renaming them and every call to them. Being text, the noted pattern is not
         * enforced.
         */
        private String creatTime; //创建时间yyyy-MM-DD hh:mm:ss
        private String headImg; //头像Id
        /**
         * Independent of visitorsAmount, and both read 0 when unset; nothing here works out one
         * from the other.
         */
        private int likeNum; //点赞数量
        private String name; //昵称
        private String openId; //微信号
        private String recordId; //获赞记录id
        private String roomId; //房间id;
        private String storeId; //直播间关联门店ID
        private int visitorsAmount; //客流数

        public String getCreatTime() {
            return creatTime;
        }

        public String getHeadImg() {
            return headImg;
        }

        public int getLikeNum() {
            return likeNum;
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

        public int getVisitorsAmount() {
            return visitorsAmount;
        }

        public void setCreatTime(String creatTime) {
            this.creatTime = creatTime;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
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

        public void setVisitorsAmount(int visitorsAmount) {
            this.visitorsAmount = visitorsAmount;
        }
    }
}
