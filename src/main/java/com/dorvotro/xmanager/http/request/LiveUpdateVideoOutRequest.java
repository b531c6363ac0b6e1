/*
 * Adds an out-video URL to the store-and-room video request; the one constructor takes all three
 * values.
 */
package com.dorvotro.xmanager.http.request;

public class LiveUpdateVideoOutRequest extends LiveVideoRequest {

    private String outVideoUrl;

    public LiveUpdateVideoOutRequest(String storeId, String roomId, String outVideoUrl) {
        // Required: the parent declares no no-argument constructor.
        super(storeId, roomId);
        this.outVideoUrl = outVideoUrl;
    }

    public String getOutVideoUrl() {
        return outVideoUrl;
    }

    public void setOutVideoUrl(String outVideoUrl) {
        this.outVideoUrl = outVideoUrl;
    }


}
