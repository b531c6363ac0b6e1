/*
 * Describes one page of a goods-list query for a store, which can be narrowed by keyword, room id
 * and room type.
 */
package com.dorvotro.xmanager.http.request;

public class GoodsListRequest {

    private String storeId;
    private String keyword;
    private String roomId;
    private int roomType;
    private int pageSize;
    /**
     * pageSize and pageIndex are stored unchecked, so zero or negative values pass through as
     * given.
     */
    private int pageIndex;

    /**
     * This constructor leaves keyword and roomId null and roomType 0, so only the store and paging
     * are set.
     */
    public GoodsListRequest(String storeId, int pageSize, int pageIndex) {
        this.storeId = storeId;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getRoomType() {
        return roomType;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Sets all six fields. Both constructors take pageSize before pageIndex, and swapped ints
     * still compile: (20, 1) means page size 20 and page index 1.
     */
    public GoodsListRequest(String storeId, String keyword, String roomId, int roomType, int pageSize, int pageIndex) {
        this.storeId = storeId;
        this.keyword = keyword;
        this.roomId = roomId;
        this.roomType = roomType;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }
}
