/*
 * Mutable holder for promotion data: app version id, promoter number, relation id, share type,
 * store id and type as strings, and promoterVector and promoterWay as ints. Each value has a plain
 * getter and setter.
 */
package com.dorvotro.xmanager.http.request;

public class LiveSavePromoteData {
    private String appVersionId;
    private String promoterNo;
    /**
     * This and promoterWay are ints and read 0 when never set, unlike the string fields, which
     * read null.
     */
    private int promoterVector;
    private int promoterWay;
    private String relationId;
    /**
     * Kept as a String, as is type, so nothing here limits which values either may hold.
     */
    private String shareType;
    private String storeId;
    private String type;

    public String getAppVersionId() {
        return appVersionId;
    }

    public String getPromoterNo() {
        return promoterNo;
    }

    public int getPromoterVector() {
        return promoterVector;
    }

    public int getPromoterWay() {
        return promoterWay;
    }

    public String getRelationId() {
        return relationId;
    }

    public String getShareType() {
        return shareType;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getType() {
        return type;
    }

    public void setAppVersionId(String appVersionId) {
        this.appVersionId = appVersionId;
    }

    public void setPromoterNo(String promoterNo) {
        this.promoterNo = promoterNo;
    }

    public void setPromoterVector(int promoterVector) {
        this.promoterVector = promoterVector;
    }

    public void setPromoterWay(int promoterWay) {
        this.promoterWay = promoterWay;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
