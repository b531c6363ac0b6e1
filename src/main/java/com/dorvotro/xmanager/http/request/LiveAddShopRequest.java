/*
 * Carries goods for a room: a single goodsId and autoId, plus a list of entries that each hold a
 * goods id and hidden and paused flags. Entries compare equal by goods id alone and print all
 * three fields in toString.
 */
package com.dorvotro.xmanager.http.request;

import java.io.Serializable;
import java.util.List;

public class LiveAddShopRequest implements Serializable {
    /**
     * The top-level goodsId is independent of the ids inside liveGoodsList; the class doesn't keep
     * them in step.
     */
    private String goodsId;
    private String roomId;
    private String storeId;
    private String autoId;
    private List<LiveGoodsList> liveGoodsList;

    public String getAutoId() {
        return autoId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public List<LiveGoodsList> getLiveGoodsList() {
        return liveGoodsList;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setLiveGoodsList(List<LiveGoodsList> liveGoodsList) {
        this.liveGoodsList = liveGoodsList;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }


    public static class LiveGoodsList implements Serializable{
        //商品id
        private String goodsId;
        //是否隐藏 true隐藏
        private boolean isHidden;
        //是否暂停  true暂停
        private boolean isPause;

        public String getGoodsId() {
            return goodsId;
        }

        /**
         * The accessors isHidden/setHidden and isPause/setPause expose bean properties named
         * hidden and pause.
         */
        public boolean isHidden() {
            return isHidden;
        }

        public boolean isPause() {
            return isPause;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setHidden(boolean hidden) {
            isHidden = hidden;
        }

        public void setPause(boolean pause) {
            isPause = pause;
        }

        /**
         * Entries with the same goods id are equal even when their hidden or paused flags differ.
         * A null goodsId on this entry throws NullPointerException.
         */
        @Override
        public boolean equals(Object obj) {
            if(obj == null){
                return false;
            }
            if(obj instanceof LiveGoodsList){
                LiveGoodsList goods = (LiveGoodsList) obj;
                if(this.goodsId.equals(goods.goodsId)){
                    return true;
                }
            }
            return false;
        }

        /**
         * Produces text such as LiveGoodsList{goodsId='g1', isHidden=false, isPause=true}; a null
         * id prints as null inside the quotes.
         */
        @Override
        public String toString() {
            return "LiveGoodsList{" +
                    "goodsId='" + goodsId + '\'' +
                    ", isHidden=" + isHidden +
                    ", isPause=" + isPause +
                    '}';
        }
    }
}
