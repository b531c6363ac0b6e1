/*
 * Serializable holder for a red envelope: its name, count and total money, payment type and
 * password, room and store ids, and int afterOnTime and type values. Every field is reached
 * through a plain getter and setter.
 */
package com.dorvotro.xmanager.http.request;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances pass through Java object serialization; every field is
 * a primitive or a String, both of which serialize.
 */
public class LiveRedEnvelopRequest implements Serializable {

    private int afterOnTime;

    /**
     * No check links this count to totalMoney; both are stored as given.
     */
    private int envelopeCount;

    private String envelopeName;

    private String payPassword;

    private int payType;

    private String roomId;

    private String storeId;

    /**
     * A double, so amounts such as 0.1 are stored as the nearest binary value rather than exactly.
     */
    private double totalMoney;

    private int type;

    public int getAfterOnTime() {
        return afterOnTime;
    }

    public int getEnvelopeCount() {
        return envelopeCount;
    }

    public String getEnvelopeName() {
        return envelopeName;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public int getPayType() {
        return payType;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getStoreId() {
        return storeId;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public int getType() {
        return type;
    }

    public void setAfterOnTime(int afterOnTime) {
        this.afterOnTime = afterOnTime;
    }

    public void setEnvelopeCount(int envelopeCount) {
        this.envelopeCount = envelopeCount;
    }

    public void setEnvelopeName(String envelopeName) {
        this.envelopeName = envelopeName;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setType(int type) {
        this.type = type;
    }
}
