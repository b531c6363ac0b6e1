/*
 * Each field is filled through a write-only setter, so any field a caller never sets stays null.
 * Nothing here checks that mobile and verifyCode are given together.
 */
package com.dorvotro.xmanager.http.request;

/**
 * Login with a WeChat authorization code; mobile and SMS code bind a number on first login.
 */
public class WechatLoginRequest {

    private String code;
    private String mobile;
    private String verifyCode;
    private String device;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setDevice(String device) {
        this.device = device;
    }
}
