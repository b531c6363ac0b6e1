/*
 * Holds a page of participants in a collect activity: a total count and a list of DetailsDTO
 * entries, each with an avatar id, a nickname and a visitor count.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;
import java.util.List;

public class LiveGatheringList implements Serializable {
    /**
     * Set independently of details, so it need not equal the list's size.
     */
    private int totalRecord;
    private List<DetailsDTO> details;

    public List<DetailsDTO> getDetails() {
        return details;
    }

    public int getTotalRecord() {
        return totalRecord;
    }

    public void setDetails(List<DetailsDTO> details) {
        this.details = details;
    }

    public void setTotalRecord(int totalRecord) {
        this.totalRecord = totalRecord;
    }

    public static class DetailsDTO implements Serializable {
        private String headImg; //头像Id
        private String name; //昵称
        /**
         * An int that reads 0 when unset, so a missing estimate cannot be told apart from an
         * estimate of zero.
         */
        private int visitorsAmount; //预计客流量

        public String getHeadImg() {
            return headImg;
        }

        public String getName() {
            return name;
        }

        public int getVisitorsAmount() {
            return visitorsAmount;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setVisitorsAmount(int visitorsAmount) {
            this.visitorsAmount = visitorsAmount;
        }
    }
}
