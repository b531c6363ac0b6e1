/*
 * Holds a fodder id, sharer source, store id and width as strings, each with a plain getter and
 * setter.
 */
package com.dorvotro.xmanager.http.request;

public class ShareAppletsCodeRequest {
    private String fodderId;
    private String sharerSource;
    private String storeId;
    /**
     * Kept as text, so a numeric width must be turned into a string by the caller; null until set.
     */
    private String width;

    public String getFodderId() {
        return fodderId;
    }

    public String getSharerSource() {
        return sharerSource;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getWidth() {
        return width;
    }

    public void setFodderId(String fodderId) {
        this.fodderId = fodderId;
    }

    public void setSharerSource(String sharerSource) {
        this.sharerSource = sharerSource;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
