/*
 * Pairs a store id with an int flag for the down-audit setting. Both come from the constructor and
 * can be changed later through setters.
 */
package com.dorvotro.xmanager.http.request;

public class DownAuditRequest {

    /**
     * storeId : string
     * isDownAudit : 0
     */

    private String storeId;
    /**
     * isDownAudit is an int rather than a boolean, so any integer is accepted.
     */
    private int isDownAudit;

    public DownAuditRequest(String storeId, int isDownAudit) {
        this.storeId = storeId;
        this.isDownAudit = isDownAudit;
    }

    public int getIsDownAudit() {
        return isDownAudit;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setIsDownAudit(int isDownAudit) {
        this.isDownAudit = isDownAudit;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
