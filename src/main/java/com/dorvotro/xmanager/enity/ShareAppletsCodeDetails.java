/*
 * Holds a video cover, a title and an image as Base64 text. The string is stored as given and
 * never decoded here.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class ShareAppletsCodeDetails implements Serializable {

    private String videoCover;
    private String title;
    private String imgBase64;

    /**
     * Returns the raw Base64 string without decoding it.
     */
    public String getImgBase64() {
        return imgBase64;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setImgBase64(String imgBase64) {
        this.imgBase64 = imgBase64;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }
}
