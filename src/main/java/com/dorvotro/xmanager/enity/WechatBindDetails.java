/*
 * Read-only. headImg is a URL to load, not the image data.
 */
package com.dorvotro.xmanager.enity;

/**
 * The WeChat account bound to the user: avatar URL and nickname.
 */
public class WechatBindDetails {

    private String headImg;
    private String nickName;

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }
}
