/*
 * Holds one playable video entry: two URLs, one of them m3u8, a cover, a type code, a play value
 * stored as an int, and a length. The accessors store values unchecked, and toString gives a
 * one-line summary.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class LiveVideoList implements Serializable {
    private String videoUrl;
    private String fodderId;
    private String videoCover;
    private int videoType;
    private String m3u8VideoUrl;
    private String autoId;
    /**
     * isPlay is an int rather than a boolean, so any value can be stored, not just 0 or 1; it
     * reads 0 until set.
     */
    private int isPlay;
    private int length;

    public String getAutoId() {
        return autoId;
    }

    public String getFodderId() {
        return fodderId;
    }

    public int getIsPlay() {
        return isPlay;
    }

    public int getLength() {
        return length;
    }

    public String getM3u8VideoUrl() {
        return m3u8VideoUrl;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public int getVideoType() {
        return videoType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }

    public void setFodderId(String fodderId) {
        this.fodderId = fodderId;
    }

    public void setIsPlay(int isPlay) {
        this.isPlay = isPlay;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setM3u8VideoUrl(String m3u8VideoUrl) {
        this.m3u8VideoUrl = m3u8VideoUrl;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Prints every field except m3u8VideoUrl, so that URL never appears in output built from this
     * method.
     */
    @Override
    public String toString() {
        return "LiveVideoList{" +
                "videoUrl='" + videoUrl + '\'' +
                ", fodderId='" + fodderId + '\'' +
                ", videoCover='" + videoCover + '\'' +
                ", videoType=" + videoType +
                ", autoId='" + autoId + '\'' +
                ", isPlay=" + isPlay +
                ", length=" + length +
                '}';
    }
}
