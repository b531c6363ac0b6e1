/*
 * Holds a total record count beside a nested Details object whose list carries LiveShopDetails
 * entries.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;
import java.util.List;

public class LiveShopList implements Serializable {

    private Details details;
    /**
     * Set on its own and never computed from liveGoodsList, so the count and the list size can
     * disagree.
     */
    private int totalRecord;

    public Details getDetails() {
        return details;
    }

    public int getTotalRecord() {
        return totalRecord;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    public void setTotalRecord(int totalRecord) {
        this.totalRecord = totalRecord;
    }

    public static class Details implements Serializable {


        private List<LiveShopDetails> liveGoodsList;

        /**
         * Returns the stored list itself, so changes made through it alter this object; null until
         * set.
         */
        public List<LiveShopDetails> getLiveGoodsList() {
            return liveGoodsList;
        }

        public void setLiveGoodsList(List<LiveShopDetails> liveGoodsList) {
            this.liveGoodsList = liveGoodsList;
        }
    }
}
