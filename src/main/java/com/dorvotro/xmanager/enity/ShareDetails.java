/*
 * Plain serializable holder for the values of a single share: links, identifiers, text, image
 * strings, a photo list and a video URL. Each field is written and read only through its own
 * setter and getter, with no validation, defaulting or cross-field logic, so any field left unset
 * stays null. toString is the only method that reads several fields at once.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping a field changes that value, and instances serialized before such a
 * change will not deserialize afterwards.
 */
public class ShareDetails implements Serializable {

    private String shareLink;
    private String roomId;
    /**
     * hdImageBase64, posterPicBase64 and sharePicBase64 are kept as whole strings. Nothing here
     * limits their length, and toString prints each one in full.
     */
    private String hdImageBase64;
    private String posterPicBase64;
    private String sharePicBase64;
    private String shareContent;
    private String shareTitle;
    private String title;
    private String type;
    private String fodderId;
    private String goodsId;
    private String miniProgramPath;
    private String shareVideoURL;
    private String openlink;
    private String couponId;
    /**
     * hideHaiBao is a String rather than a boolean, so any text is accepted and how it is read is
     * left to callers.
     */
    private String hideHaiBao;
    /**
     * Holds whatever list reference was passed to setPhotoList, which may be null. getPhotoList
     * returns that same instance, so changes made through either side are visible to the other.
     */
    private List<String> photoList;
    private String shareImage;
    private String promoterTitle;
    private String imageUrl;
    private String activityId;

    public String getActivityId() {
        return activityId;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getFodderId() {
        return fodderId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getHdImageBase64() {
        return hdImageBase64;
    }

    public String getHideHaiBao() {
        return hideHaiBao;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMiniProgramPath() {
        return miniProgramPath;
    }

    public String getOpenlink() {
        return openlink;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public String getPosterPicBase64() {
        return posterPicBase64;
    }

    public String getPromoterTitle() {
        return promoterTitle;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getSharePicBase64() {
        return sharePicBase64;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareVideoURL() {
        return shareVideoURL;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setFodderId(String fodderId) {
        this.fodderId = fodderId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setHdImageBase64(String hdImageBase64) {
        this.hdImageBase64 = hdImageBase64;
    }

    public void setHideHaiBao(String hideHaiBao) {
        this.hideHaiBao = hideHaiBao;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMiniProgramPath(String miniProgramPath) {
        this.miniProgramPath = miniProgramPath;
    }

    public void setOpenlink(String openlink) {
        this.openlink = openlink;
    }

    /**
     * Stores the caller's list directly without copying, so the caller can still change its
     * contents after this call.
     */
    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public void setPosterPicBase64(String posterPicBase64) {
        this.posterPicBase64 = posterPicBase64;
    }

    public void setPromoterTitle(String promoterTitle) {
        this.promoterTitle = promoterTitle;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public void setSharePicBase64(String sharePicBase64) {
        this.sharePicBase64 = sharePicBase64;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareVideoURL(String shareVideoURL) {
        this.shareVideoURL = shareVideoURL;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Builds the text by concatenation in declaration order, covering the fourteen fields from
     * shareLink through openlink. couponId, hideHaiBao, photoList, shareImage, promoterTitle,
     * imageUrl and activityId are not included. A null field prints as the word null inside the
     * quotes, e.g. roomId='null'.
     */
    @Override
    public String toString() {
        return "ShareDetails{" +
                "shareLink='" + shareLink + '\'' +
                ", roomId='" + roomId + '\'' +
                ", hdImageBase64='" + hdImageBase64 + '\'' +
                ", posterPicBase64='" + posterPicBase64 + '\'' +
                ", sharePicBase64='" + sharePicBase64 + '\'' +
                ", shareContent='" + shareContent + '\'' +
                ", shareTitle='" + shareTitle + '\'' +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", fodderId='" + fodderId + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", miniProgramPath='" + miniProgramPath + '\'' +
                ", shareVideoURL='" + shareVideoURL + '\'' +
                ", openlink='" + openlink + '\'' +
                '}';
    }
}
