/*
 * One read-only field. The number is kept as text, so leading zeros and symbols stay as sent.
 */
package com.dorvotro.xmanager.enity;

/**
 * Web page request to dial a number.
 */
public class Tel {

    private String tel;

    public String getTel() {
        return tel;
    }
}
