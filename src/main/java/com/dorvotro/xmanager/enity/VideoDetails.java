/*
 * Serializable record for one video, each field read and written through its own getter and
 * setter. It holds the id, title, path, relation id and type, view count, creation time and a
 * position index.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class VideoDetails implements Serializable {
    private String videoId;
    /**
     * relationTypeId and browserTotalNum are primitive ints that read as 0 when unset.
     */
    private int relationTypeId;
    private String title;
    private String videoPath;
    private int browserTotalNum;
    private String relationId;
    private String createTime;
    /**
     * Unlike the other numeric fields, index is a boxed Integer, so it can be null. Unboxing a
     * null index into an int throws NullPointerException.
     */
    private Integer index;

    public int getBrowserTotalNum() {
        return browserTotalNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getIndex() {
        return index;
    }

    public String getRelationId() {
        return relationId;
    }

    public int getRelationTypeId() {
        return relationTypeId;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setBrowserTotalNum(int browserTotalNum) {
        this.browserTotalNum = browserTotalNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setRelationTypeId(int relationTypeId) {
        this.relationTypeId = relationTypeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
