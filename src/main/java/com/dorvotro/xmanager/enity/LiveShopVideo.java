/*
 * Holds one page of LiveShopVideoList records with its page index and a total record count.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;
import java.util.List;

public class LiveShopVideo implements Serializable {

    /**
     * totalRecords and pageIndex are stored as given; neither is derived from records, which is
     * null until set.
     */
    private int totalRecords;
    private int pageIndex;

    private List<LiveShopVideoList> records;

    public int getPageIndex() {
        return pageIndex;
    }

    public List<LiveShopVideoList> getRecords() {
        return records;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setRecords(List<LiveShopVideoList> records) {
        this.records = records;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }
}
