/*
 * Holds a promoter vector number and a share type string. They are set either through the
 * two-argument constructor or through setters after the no-argument one.
 */
package com.dorvotro.xmanager.enity.webToJs;

import java.io.Serializable;

public class ShareSavePromoteCall implements Serializable {

    /**
     * promoterVector : 2
     * shareType : wechat
     */

    private int promoterVector;
    private String shareType;

    /**
     * The empty constructor leaves promoterVector at 0 and shareType null until the setters run.
     */
    public ShareSavePromoteCall() {
    }

    public int getPromoterVector() {
        return promoterVector;
    }

    public String getShareType() {
        return shareType;
    }

    public void setPromoterVector(int promoterVector) {
        this.promoterVector = promoterVector;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public ShareSavePromoteCall(int promoterVector, String shareType) {
        this.promoterVector = promoterVector;
        this.shareType = shareType;
    }
}
