/*
 * Collects the settings for creating a reserved live room: visuals, text, password, commissions,
 * trial time, virtual follower settings, pay limit and access limit type. It only holds values,
 * and no field is validated or derived from another. Rules between fields therefore have to be
 * kept by the caller, such as backgroundFileUrl going with an image background, or limitType
 * agreeing with password and payMoney.
 */
package com.dorvotro.xmanager.http.request;

public class CreateReserveLiveRoom {

    private String backgroundFileUrl;   //房间背景图地址 backgroundType 为图片时需要填写

    /**
     * backgroundType is a string, so codes are compared as text (for example "2", not 2), and null
     * is allowed.
     */
    private String backgroundType;  // 房间背景类型，1为动图，2为图片 ,可空
    /**
     * Commissions are whole ints. No range or sum check is made, so nothing here bounds
     * firstCommission plus secondCommission.
     */
    private int firstCommission; //老板有分佣比例
    private String imageUrl;// 封面图片地址
    private String introImageUrl;//直播介绍页面地址
    /**
     * A null password is a different value from the empty string, and nothing here turns one into
     * the other.
     */
    private String password;//房间密码，空字符串表示为公开房间
    private String roomId;
    private String title;// 直播间标题
    private String notice;
    private String reserveTime;// 预定时间
    private int secondCommission;// 员工分享佣金
    private String storeId;
    private String userId;
    /**
     * If left unset, tryWatchTime is 0, which means no trial viewing; a value of 90 allows a
     * minute and a half.
     */
    private int tryWatchTime; //试看时长（单位秒，为0表示不能试看）
    private String introTitle;// 直播间介绍标题
    private String miniAppShareImageUrl;// 直播间分享图片地址.
    private boolean isForward; // 是否支持转播，true/false :支持/不支持
    private boolean isShare;//是否支持分享佣金，true/false,支持/不支持
    /**
     * This boolean uses getIsVirtualFollower and setIsVirtualFollower, so bean introspection names
     * it isVirtualFollower. By contrast, isForward, isShare and isPlayback appear as forward,
     * share and playback.
     */
    private boolean isVirtualFollower; //是否设置虚拟直播间粉丝
    /**
     * virtualFollowerAmount is kept even when isVirtualFollower is false; the class never zeroes
     * it.
     */
    private int virtualFollowerAmount;// 虚拟粉丝的数量
    private boolean isPlayback;//直播回放类型;
    /**
     * payMoney is text, so nothing here parses or rounds it, and "0" and "0.00" are different
     * strings.
     */
    private String payMoney; //推流收费上限（单位元,为0表示不能收费）
    /**
     * An unset limitType is 0, meaning no restriction. Choosing 1 or 2 does not force payMoney or
     * password to be filled, because nothing here checks them.
     */
    private int limitType;// 直播间限制拉流类别：0表示不开启限制，1表示开启付费观看限制，2表示开启密码观看限制，3表示开启硬件编号观看限制

    public String getBackgroundFileUrl() {
        return backgroundFileUrl;
    }

    public String getBackgroundType() {
        return backgroundType;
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

    public boolean getIsVirtualFollower() {
        return isVirtualFollower;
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

    public String getReserveTime() {
        return reserveTime;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getSecondCommission() {
        return secondCommission;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getTitle() {
        return title;
    }

    public int getTryWatchTime() {
        return tryWatchTime;
    }

    public String getUserId() {
        return userId;
    }

    public int getVirtualFollowerAmount() {
        return virtualFollowerAmount;
    }

    public boolean isForward() {
        return isForward;
    }

    public boolean isPlayback() {
        return isPlayback;
    }

    public boolean isShare() {
        return isShare;
    }

    public void setBackgroundFileUrl(String backgroundFileUrl) {
        this.backgroundFileUrl = backgroundFileUrl;
    }

    public void setBackgroundType(String backgroundType) {
        this.backgroundType = backgroundType;
    }

    public void setFirstCommission(int firstCommission) {
        this.firstCommission = firstCommission;
    }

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

    public void setIsVirtualFollower(boolean virtualFollower) {
        isVirtualFollower = virtualFollower;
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

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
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

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTryWatchTime(int tryWatchTime) {
        this.tryWatchTime = tryWatchTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVirtualFollowerAmount(int virtualFollowerAmount) {
        this.virtualFollowerAmount = virtualFollowerAmount;
    }
}
