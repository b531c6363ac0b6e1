/*
 * Holds login name, password and smsId, set only by the constructor; no accessors are declared.
 */
package com.dorvotro.xmanager.http.request;

public class LoginRequest  {

    //登录名称
    private String userName;
    //登录密码
    private String password;
    private String smsId;

    public LoginRequest(String userName, String password, String smsId) {
        this.userName = userName;
        this.password = password;
        this.smsId = smsId;
    }
}
