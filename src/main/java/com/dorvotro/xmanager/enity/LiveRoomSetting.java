/*
 * Holds a room's settings as plain fields: text and image strings; int settings such as
 * commissions, limit and draw types, try-watch time and a virtual follower amount; and four
 * boolean switches. Each field has a getter and setter with no validation, and toString prints
 * every field as name=value text. The boolean accessors follow the JavaBeans isX/setX form. Their
 * properties are therefore named forward, playback, share and virtualFollower, even though the
 * fields carry an is prefix.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class LiveRoomSetting implements Serializable {

    private String backgroundFileUrl;
    /**
     * backgroundType is a string while drawType and limitType are ints; no conversion or checking
     * between them happens here.
     */
    private String backgroundType;
    private String createTime;
    private int drawType;
    /**
     * firstCommission and secondCommission are independent ints, and no sum or range rule is
     * enforced on them.
     */
    private int firstCommission;
    private String imageUrl;
    private String introImageUrl;
    private String introTitle;
    private int limitType;
    private String miniAppShareImageUrl;
    private String notice;
    private String password;
    /**
     * payMoney is a string, not a number, so any arithmetic needs the caller to parse it first.
     * Integer.parseInt and new BigDecimal both throw NumberFormatException on a non-numeric value.
     */
    private String payMoney;
    private String roomId;
    private int secondCommission;
    private String title;
    private String updateTime;
    /**
     * tryWatchTime and virtualFollowerAmount are plain ints that default to 0.
     */
    private int tryWatchTime;
    private int virtualFollowerAmount;
    /**
     * The four switches default to false until a setter runs.
     */
    private boolean isForward;
    private boolean isPlayback;
    private boolean isShare;
    private boolean isVirtualFollower;

    public String getBackgroundFileUrl() {
        return backgroundFileUrl;
    }

    public String getBackgroundType() {
        return backgroundType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDrawType() {
        return drawType;
    }

    public int getFirstCommission() {
        return firstCommission;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIntroImageUrl() {
        return introImageUrl;
    }

    public String getIntroTitle() {
        return introTitle;
    }

    public int getLimitType() {
        return limitType;
    }

    public String getMiniAppShareImageUrl() {
        return miniAppShareImageUrl;
    }

    public String getNotice() {
        return notice;
    }

    public String getPassword() {
        return password;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getSecondCommission() {
        return secondCommission;
    }

    public String getTitle() {
        return title;
    }

    public int getTryWatchTime() {
        return tryWatchTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getVirtualFollowerAmount() {
        return virtualFollowerAmount;
    }

    /**
     * Uses the is prefix allowed for boolean getters. Paired with setForward, this names the bean
     * property forward, not isForward.
     */
    public boolean isForward() {
        return isForward;
    }

    public boolean isPlayback() {
        return isPlayback;
    }

    public boolean isShare() {
        return isShare;
    }

    public boolean isVirtualFollower() {
        return isVirtualFollower;
    }

    public void setBackgroundFileUrl(String backgroundFileUrl) {
        this.backgroundFileUrl = backgroundFileUrl;
    }

    public void setBackgroundType(String backgroundType) {
        this.backgroundType = backgroundType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDrawType(int drawType) {
        this.drawType = drawType;
    }

    public void setFirstCommission(int firstCommission) {
        this.firstCommission = firstCommission;
    }

    /**
     * Assigns without "this." because the parameter name differs from the field name, so nothing
     * is shadowed.
     */
    public void setForward(boolean forward) {
        isForward = forward;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIntroImageUrl(String introImageUrl) {
        this.introImageUrl = introImageUrl;
    }

    public void setIntroTitle(String introTitle) {
        this.introTitle = introTitle;
    }

    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    public void setMiniAppShareImageUrl(String miniAppShareImageUrl) {
        this.miniAppShareImageUrl = miniAppShareImageUrl;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setPlayback(boolean playback) {
        isPlayback = playback;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSecondCommission(int secondCommission) {
        this.secondCommission = secondCommission;
    }

    public void setShare(boolean share) {
        isShare = share;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTryWatchTime(int tryWatchTime) {
        this.tryWatchTime = tryWatchTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVirtualFollower(boolean virtualFollower) {
        isVirtualFollower = virtualFollower;
    }

    public void setVirtualFollowerAmount(int virtualFollowerAmount) {
        this.virtualFollowerAmount = virtualFollowerAmount;
    }

    @Override
    public String toString() {
        // Builds name=value pairs, quoting strings, in an order that differs from field
        // declaration (drawType comes after secondCommission). A null string prints as 'null'
        // inside quotes, e.g. notice null gives notice='null'.
        return "LiveRoomSetting{" +
                "backgroundFileUrl='" + backgroundFileUrl + '\'' +
                ", backgroundType='" + backgroundType + '\'' +
                ", firstCommission=" + firstCommission +
                ", imageUrl='" + imageUrl + '\'' +
                ", introImageUrl='" + introImageUrl + '\'' +
                ", introTitle='" + introTitle + '\'' +
                ", isForward=" + isForward +
                ", isPlayback=" + isPlayback +
                ", isShare=" + isShare +
                ", isVirtualFollower=" + isVirtualFollower +
                ", limitType=" + limitType +
                ", miniAppShareImageUrl='" + miniAppShareImageUrl + '\'' +
                ", notice='" + notice + '\'' +
                ", password='" + password + '\'' +
                ", payMoney='" + payMoney + '\'' +
                ", roomId='" + roomId + '\'' +
                ", secondCommission=" + secondCommission +
                ", drawType=" + drawType +
                ", title='" + title + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", tryWatchTime=" + tryWatchTime +
                ", virtualFollowerAmount=" + virtualFollowerAmount +
                '}';
    }
}
