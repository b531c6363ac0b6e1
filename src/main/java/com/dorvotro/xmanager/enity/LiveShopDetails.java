/*
 * Carries one live-room goods entry: identifier strings, a creator and a creation time, three
 * boolean display flags and a nested GoodsInfoDTO with the goods' name, image and price fields.
 * Every member is a plain getter or setter, so the object holds whatever a caller writes and keeps
 * no rule between its fields. LiveShopList.Details gathers these objects into a list, and toString
 * gives a one-line dump that includes the nested goods object.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class LiveShopDetails implements Serializable {
    private String autoId;
    private String storeId;
    private String roomId;
    private String userId;
    private String goodsId;
    private String createUser;
    /**
     * createTime is kept as a String, so any ordering by time is text ordering unless a caller
     * parses it first.
     */
    private String createTime;
    /**
     * May be null. Its own goodsId is a separate field from the outer goodsId, so setting one
     * never changes the other.
     */
    private GoodsInfoDTO goodsInfo;
    //是否被隐藏
    private boolean isHidden;
    //是否被暂停
    private boolean isPause;
    //是否正在讲解
    private boolean isExplain;


    public String getAutoId() {
        return autoId;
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

    public GoodsInfoDTO getGoodsInfo() {
        return goodsInfo;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Each boolean getter keeps the is prefix while its setter drops it: setExplain(true) writes
     * isExplain. All three flags start false.
     */
    public boolean isExplain() {
        return isExplain;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public boolean isPause() {
        return isPause;
    }

    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setExplain(boolean explain) {
        isExplain = explain;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsInfo(GoodsInfoDTO goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    public void setPause(boolean pause) {
        isPause = pause;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Lists every field. goodsInfo is appended through its own toString, which GoodsInfoDTO does
     * not override, so it prints as class name and hash code, or as null when unset.
     */
    @Override
    public String toString() {
        return "LiveShopDetails{" +
                "autoId='" + autoId + '\'' +
                ", storeId='" + storeId + '\'' +
                ", roomId='" + roomId + '\'' +
                ", userId='" + userId + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", createUser='" + createUser + '\'' +
                ", createTime='" + createTime + '\'' +
                ", goodsInfo=" + goodsInfo +
                ", isHidden=" + isHidden +
                ", isPause=" + isPause +
                ", isExplain=" + isExplain +
                '}';
    }

    /**
     * Goods data nested in a LiveShopDetails. Prices, order count and package numbers are Strings,
     * so any arithmetic or comparison needs parsing first.
     */
    public static class GoodsInfoDTO implements Serializable {
        private String goodsId;
        private String goodsName;
        private String imageUrl;
        /**
         * marketPrice and referPrice are two separate price strings, and nothing here compares or
         * derives one from the other.
         */
        private String marketPrice;
        private String orderCount;
        private String packageNum;
        private String referPrice;
        private String specificNum;
        /**
         * isPopularize is an int, not a boolean, and reads 0 until set.
         */
        private int isPopularize;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getIsPopularize() {
            return isPopularize;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getOrderCount() {
            return orderCount;
        }

        public String getPackageNum() {
            return packageNum;
        }

        public String getReferPrice() {
            return referPrice;
        }

        public String getSpecificNum() {
            return specificNum;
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

        public void setIsPopularize(int isPopularize) {
            this.isPopularize = isPopularize;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }

        public void setPackageNum(String packageNum) {
            this.packageNum = packageNum;
        }

        public void setReferPrice(String referPrice) {
            this.referPrice = referPrice;
        }

        public void setSpecificNum(String specificNum) {
            this.specificNum = specificNum;
        }
    }
}
