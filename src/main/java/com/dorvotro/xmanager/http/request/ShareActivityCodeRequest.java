/*
 * Holds a signup activity id, sharer source, store id and width, all strings moved through plain
 * getters and setters.
 */
package com.dorvotro.xmanager.http.request;

public class ShareActivityCodeRequest {
    private String sharerSource;
    private String signupActivityId;
    private String storeId;
    /**
     * Width is a String, not a number, so any text is accepted and no range is checked.
     */
    private String width;

    public String getSharerSource() {
        return sharerSource;
    }

    public String getSignupActivityId() {
        return signupActivityId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getWidth() {
        return width;
    }

    public void setSharerSource(String sharerSource) {
        this.sharerSource = sharerSource;
    }

    public void setSignupActivityId(String signupActivityId) {
        this.signupActivityId = signupActivityId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
