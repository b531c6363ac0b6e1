/*
 * Pairs a mobile number with a verification code for binding a phone.
 */
package com.dorvotro.xmanager.http.request;

public class BindPhoneRequest {

    private String mobile;
    private int verifyCode;

    /**
     * Arguments come code first, mobile second. Because the code is an int, a typed code such as
     * 0123 is held as 123.
     */
    public BindPhoneRequest(int verifyCode, String mobile) {
        this.verifyCode = verifyCode;
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public int getVerifyCode() {
        return verifyCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVerifyCode(int verifyCode) {
        this.verifyCode = verifyCode;
    }
}
