/*
 * The code is fixed at construction and has no getter or setter.
 */
package com.dorvotro.xmanager.http.request;

/**
 * Binds the WeChat account that issued this authorization code.
 */
public class BindWechatRequest {

    private String code;

    public BindWechatRequest(String code) {
        this.code = code;
    }
}
