/*
 * Read-only strings. timestamp stays a string too, so values pass to PayReq as received with no
 * parsing. Any field the server leaves out stays null.
 */
package com.dorvotro.xmanager.enity;

/**
 * A WeChat pay order from the server; the fields go into the SDK's PayReq unchanged.
 */
public class WechatPayDetails {

    private String partnerId;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getNoncestr() {
        return noncestr;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
