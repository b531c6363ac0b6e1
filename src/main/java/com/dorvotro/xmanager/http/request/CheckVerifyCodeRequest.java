/*
 * Holds a verification code; mobile and operating user are added through setters after
 * construction.
 */
package com.dorvotro.xmanager.http.request;

public class CheckVerifyCodeRequest {

    private String verifyCode;
    private String mobile;
    private String opUser;

    /**
     * Only the code is required up front; mobile and opUser stay null until their setters are
     * called.
     */
    public CheckVerifyCodeRequest(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOpUser() {
        return opUser;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOpUser(String opUser) {
        this.opUser = opUser;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
