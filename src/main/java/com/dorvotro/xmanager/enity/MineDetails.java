/*
 * Holds profile data: a name, account, mobile and head image, a VIP flag with its end time, a
 * store count with one store name and icon, and an int isBindWechat value. The accessors store
 * values without checks.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class MineDetails implements Serializable {

    private String name;
    /**
     * 所属店铺个数
     */
    private int storeSize;
    /**
     * 是否是vip
     */
    private boolean isVip;
    private String mobile;
    /**
     * vip到期时间
     */
    private String vipEndTime;
    private String account;
    private String headImg;
    /**
     * 店铺名称
     */
    private String storeName;
    /**
     * 店铺图片
     */
    private String storeIconUrl;
    /**
     * 绑定微信
     */
    private int isBindWechat;

    public String getAccount() {
        return account;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getIsBindWechat() {
        return isBindWechat;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getStoreIconUrl() {
        return storeIconUrl;
    }

    public String getStoreName() {
        return storeName;
    }

    public int getStoreSize() {
        return storeSize;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIsBindWechat(int isBindWechat) {
        this.isBindWechat = isBindWechat;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStoreIconUrl(String storeIconUrl) {
        this.storeIconUrl = storeIconUrl;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreSize(int storeSize) {
        this.storeSize = storeSize;
    }

    /**
     * Writes isVip, while the getter is isVip(), so the is prefix appears only in the getter name.
     */
    public void setVip(boolean vip) {
        isVip = vip;
    }

    public void setVipEndTime(String vipEndTime) {
        this.vipEndTime = vipEndTime;
    }
}
