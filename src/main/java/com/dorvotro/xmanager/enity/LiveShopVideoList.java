/*
 * Describes one video entry: an id, a title, a cover and two URL strings, a link to a related item
 * by type and id, two selection flags and three engagement counters. All members are plain
 * accessors, so values are stored exactly as set with no validation.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class LiveShopVideoList implements Serializable {


    private String fodderId;
    /**
     * length is an int with no unit enforced here; it reads 0 until set.
     */
    private int length;
    /**
     * relationTypeId and relationId are set separately, and nothing here checks that they describe
     * the same related item.
     */
    private int relationTypeId;
    private String relationId;
    private String title;
    private String videoCover;
    /**
     * videoUrl and outVideoUrl are independent, and no code here picks one over the other.
     */
    private String videoUrl;
    private boolean isTop;
    private boolean isChoose;
    private String outVideoUrl;
    /**
     * The three counters are ints that start at 0, so an unset count cannot be told apart from a
     * real zero.
     */
    private int likeTotal;
    private int viewTotal;
    private int shareTotal;

    public String getFodderId() {
        return fodderId;
    }

    public int getLength() {
        return length;
    }

    public int getLikeTotal() {
        return likeTotal;
    }

    public String getOutVideoUrl() {
        return outVideoUrl;
    }

    public String getRelationId() {
        return relationId;
    }

    public int getRelationTypeId() {
        return relationTypeId;
    }

    public int getShareTotal() {
        return shareTotal;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getViewTotal() {
        return viewTotal;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public boolean isTop() {
        return isTop;
    }

    /**
     * Writes isChoose, while the getter is isChoose(). setTop follows the same pattern, and both
     * flags start false.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setFodderId(String fodderId) {
        this.fodderId = fodderId;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setLikeTotal(int likeTotal) {
        this.likeTotal = likeTotal;
    }

    public void setOutVideoUrl(String outVideoUrl) {
        this.outVideoUrl = outVideoUrl;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setRelationTypeId(int relationTypeId) {
        this.relationTypeId = relationTypeId;
    }

    public void setShareTotal(int shareTotal) {
        this.shareTotal = shareTotal;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setViewTotal(int viewTotal) {
        this.viewTotal = viewTotal;
    }
}
