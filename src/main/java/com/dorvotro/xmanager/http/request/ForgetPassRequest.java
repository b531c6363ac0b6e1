/*
 * All three fields are set once in the constructor. The new password is carried as given, with no
 * hashing or checks here.
 */
package com.dorvotro.xmanager.http.request;

/**
 * Resets the password of a mobile number with an SMS code.
 */
public class ForgetPassRequest {

    private String mobile;
    private String password;
    private String verifyCode;

    public ForgetPassRequest(String mobile, String password, String verifyCode) {
        this.mobile = mobile;
        this.password = password;
        this.verifyCode = verifyCode;
    }
}
