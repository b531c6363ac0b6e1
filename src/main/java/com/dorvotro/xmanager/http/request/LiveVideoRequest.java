/*
 * Base holder for store and room ids, extended by both video update requests.
 */
package com.dorvotro.xmanager.http.request;

public class LiveVideoRequest {

    private String storeId;

    private String roomId;

    /**
     * Store id comes before room id; with no other constructor, subclasses must pass both to
     * super.
     */
    public LiveVideoRequest(String storeId, String roomId) {
        this.storeId = storeId;
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
