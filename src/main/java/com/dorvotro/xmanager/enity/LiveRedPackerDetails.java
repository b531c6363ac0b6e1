/*
 * Holds one envelope record: ids, a name and string timestamps, plus int counts and money amounts,
 * each behind a plain getter and setter. No method derives one value from another or checks them
 * against each other. Callers set and read every field independently.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class LiveRedPackerDetails implements Serializable {

    private int afterOnTime;
    private String beginTime;
    private String createTime;
    private String createUser;
    /**
     * envelopeCount and remainEnvelopeCount are separate ints. Nothing here decrements one or
     * keeps remainEnvelopeCount within 0..envelopeCount, so a pair such as 10 and 3 holds exactly
     * what the setters were given.
     */
    private int envelopeCount;
    private String envelopeName;
    private String redEnvelopeId;
    private int remainEnvelopeCount;
    /**
     * Money is held as whole ints with no unit conversion here. remainMoney and totalMoney are set
     * independently, so any relation between them comes only from the data supplied.
     */
    private int remainMoney;
    private String roomId;
    private int status;
    private String storeId;
    private int totalMoney;
    /**
     * type and status are bare ints whose meanings this class does not define; any int value is
     * accepted.
     */
    private int type;
    private String userId;

    public int getAfterOnTime() {
        return afterOnTime;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public int getEnvelopeCount() {
        return envelopeCount;
    }

    public String getEnvelopeName() {
        return envelopeName;
    }

    public String getRedEnvelopeId() {
        return redEnvelopeId;
    }

    public int getRemainEnvelopeCount() {
        return remainEnvelopeCount;
    }

    public int getRemainMoney() {
        return remainMoney;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getStatus() {
        return status;
    }

    public String getStoreId() {
        return storeId;
    }

    public int getTotalMoney() {
        return totalMoney;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setAfterOnTime(int afterOnTime) {
        this.afterOnTime = afterOnTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setEnvelopeCount(int envelopeCount) {
        this.envelopeCount = envelopeCount;
    }

    public void setEnvelopeName(String envelopeName) {
        this.envelopeName = envelopeName;
    }

    public void setRedEnvelopeId(String redEnvelopeId) {
        this.redEnvelopeId = redEnvelopeId;
    }

    public void setRemainEnvelopeCount(int remainEnvelopeCount) {
        this.remainEnvelopeCount = remainEnvelopeCount;
    }

    public void setRemainMoney(int remainMoney) {
        this.remainMoney = remainMoney;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setTotalMoney(int totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
