/*
 * Serializable wrapper around a single String field, read and written through a plain getter and
 * setter with no checks.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class TencentSignInfo implements Serializable {
    private String tencentSign;

    public String getTencentSign() {
        return tencentSign;
    }

    public void setTencentSign(String tencentSign) {
        this.tencentSign = tencentSign;
    }
}
