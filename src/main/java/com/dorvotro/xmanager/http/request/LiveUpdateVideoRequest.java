/*
 * Adds a list of video entries, each naming a fodder id, to the store-and-room video request.
 */
package com.dorvotro.xmanager.http.request;

import java.util.List;

public class LiveUpdateVideoRequest  extends LiveVideoRequest{
    private List<VideoListDTO> videoList;

    public LiveUpdateVideoRequest(String storeId, String roomId, List<VideoListDTO> videoList) {
        super(storeId, roomId);
        // Keeps the caller's list itself, not a copy, so later changes to it show through
        // getVideoList.
        this.videoList = videoList;
    }

    public List<VideoListDTO> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoListDTO> videoList) {
        this.videoList = videoList;
    }

    public static class VideoListDTO {
        private String fodderId;

        /**
         * Only constructor; each entry is created with its fodder id.
         */
        public VideoListDTO(String fodderId) {
            this.fodderId = fodderId;
        }

        public String getFodderId() {
            return fodderId;
        }

        public void setFodderId(String fodderId) {
            this.fodderId = fodderId;
        }
    }
}
