/*
 * Holds the store id, trade type and amount for a payment request; payMoney is a double that reads
 * 0.0 until setPayMoney is called, and both strings start null.
 */
package com.dorvotro.xmanager.http.request;

public class WechatPayRequest {
    private double payMoney;
    private String storeId;
    private String tradeType;

    public double getPayMoney() {
        return payMoney;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }
}
