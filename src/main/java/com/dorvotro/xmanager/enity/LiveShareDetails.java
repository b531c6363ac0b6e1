/*
 * A read-only holder with no setters. imgBase64 holds encoded image data that must be decoded
 * before display, and imageUrl has to be joined to the user's image path before it can be loaded.
 */
package com.dorvotro.xmanager.enity;

/**
 * Share card of a live room: the QR code as Base64, its creation time, the room title and the
 * cover image path (relative to the user's image path).
 */
public class LiveShareDetails {

    private String imgBase64;
    private String createTime;
    private String title;
    private String imageUrl;

    public String getImgBase64() {
        return imgBase64;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
