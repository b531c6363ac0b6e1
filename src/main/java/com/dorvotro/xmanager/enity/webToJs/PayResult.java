package com.dorvotro.xmanager.enity.webToJs;

import java.io.Serializable;

/**
 * 向H5发送 PayResult ：  支付结果
 */

public class PayResult implements Serializable {
    private String payResult; // success  支付成功 ；defeat 支付失败

    /**
     * No getter or setter; the result text is fixed at construction.
     */
    public PayResult(String payResult) {
        this.payResult = payResult;
    }
}
