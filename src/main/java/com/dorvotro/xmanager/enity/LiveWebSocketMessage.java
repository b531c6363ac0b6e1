/*
 * Models a message with an int type, a String desc and an optional nested DataDTO payload. The
 * two-argument constructor leaves data null, while the three-argument one sets all fields, and
 * setters can change any field afterwards. DataDTO groups text, flv and goods fields. Every field
 * in it is optional except context, which both of its constructors take.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class LiveWebSocketMessage implements Serializable {
    private int type;
    private String desc;
    private DataDTO data;

    /**
     * Leaves data null, so anything reading getData must handle the case where there is no
     * payload.
     */
    public LiveWebSocketMessage(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public DataDTO getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public int getType() {
        return type;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setType(int type) {
        this.type = type;
    }

    public LiveWebSocketMessage(int type, String desc, DataDTO data) {
        this.type = type;
        this.desc = desc;
        this.data = data;
    }

    /**
     * Has no no-argument constructor, so building one always takes a context string, with name as
     * an optional first argument.
     */
    public static class DataDTO implements Serializable {
        private String name;
        /**
         * context and content are separate fields; setContent does not touch the value passed to a
         * constructor.
         */
        private String context;
        private String flv;
        private String goodsName;
        private String imageUrl;
        private String marketPrice;
        /**
         * num is an int and reads 0 when unset, while the price fields are Strings kept unparsed.
         */
        private int num;
        private String referPrice;
        private String taskStatus;
        private String content;

        public DataDTO(String context) {
            this.context = context;
        }

        public String getContent() {
            return content;
        }

        public String getContext() {
            return context;
        }

        public String getFlv() {
            return flv;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public String getReferPrice() {
            return referPrice;
        }

        public String getTaskStatus() {
            return taskStatus;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setFlv(String flv) {
            this.flv = flv;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setReferPrice(String referPrice) {
            this.referPrice = referPrice;
        }

        public void setTaskStatus(String taskStatus) {
            this.taskStatus = taskStatus;
        }

        /**
         * Sets name and context only. Every other field stays null, or 0 for num, until its setter
         * runs.
         */
        public DataDTO(String name, String context) {
            this.name = name;
            this.context = context;
        }
    }
}
