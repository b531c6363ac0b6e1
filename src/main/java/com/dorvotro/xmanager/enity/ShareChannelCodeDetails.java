/*
 * Holds a store's name, id and icon, a share title and description, an operating user, a home
 * picture URL and an image as Base64 text. All members are plain accessors, so nothing checks that
 * storeId and storeName belong together.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class ShareChannelCodeDetails implements Serializable {


    private String storeName;
    private String storeId;
    private String shareTitle;
    private String shareDesc;
    private String opUser;
    private String homePictureUrl;
    /**
     * storeIconUrl and homePictureUrl are separate image references; neither falls back to the
     * other when null.
     */
    private String storeIconUrl;
    /**
     * imgBase64 is Base64 text kept as given; nothing here decodes or validates it.
     */
    private String imgBase64;

    public String getHomePictureUrl() {
        return homePictureUrl;
    }

    public String getImgBase64() {
        return imgBase64;
    }

    public String getOpUser() {
        return opUser;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getStoreIconUrl() {
        return storeIconUrl;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setHomePictureUrl(String homePictureUrl) {
        this.homePictureUrl = homePictureUrl;
    }

    public void setImgBase64(String imgBase64) {
        this.imgBase64 = imgBase64;
    }

    public void setOpUser(String opUser) {
        this.opUser = opUser;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setStoreIconUrl(String storeIconUrl) {
        this.storeIconUrl = storeIconUrl;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
