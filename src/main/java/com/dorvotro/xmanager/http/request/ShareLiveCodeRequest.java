/*
 * Holds the room, store, width and two source strings that BaseWebModel.getLiveShareDetails
 * serializes as the JSON body of a live share-code request.
 */
package com.dorvotro.xmanager.http.request;

public class ShareLiveCodeRequest {
    private String roomId;
    private String sharerSource;
    private String source;
    private String storeId;
    private String width;

    /**
     * Sets only roomId, width and storeId, so sharerSource and source stay null until their
     * setters run; the arguments put width before storeId, unlike the field order.
     */
    public ShareLiveCodeRequest(String roomId, String width, String storeId) {
        this.roomId = roomId;
        this.width = width;
        this.storeId = storeId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSharerSource() {
        return sharerSource;
    }

    public String getSource() {
        return source;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getWidth() {
        return width;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSharerSource(String sharerSource) {
        this.sharerSource = sharerSource;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    /**
     * Leaves every field null, for callers that fill the request through setters alone.
     */
    public ShareLiveCodeRequest() {}
}
