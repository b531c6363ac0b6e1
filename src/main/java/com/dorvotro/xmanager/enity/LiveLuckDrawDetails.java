/*
 * Holds one draw activity's details as plain fields, each with a getter and setter, plus a list of
 * LiveDrawPrizeDetails prizes. Nothing here computes or checks values. Three int fields
 * (afterOnTime, limitType, status) have Integer getters and both Integer and int setters. Callers
 * can pass either form and always read back a boxed, non-null value.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;
import java.util.List;

public class LiveLuckDrawDetails implements Serializable {

    private String activityName;
    private int afterOnTime;
    /**
     * Times such as beginTime, createTime and serverTime are kept as raw strings, and this class
     * never parses them or checks their format.
     */
    private String beginTime;
    private int countDown;
    private String createTime;
    private String createUser;
    private String drawActivityId;
    private int limitType;
    /**
     * setPrizeList stores the list reference it is given and getPrizeList hands the same reference
     * back, so a change made through either reference is seen by the other.
     */
    private List<LiveDrawPrizeDetails> prizeList;
    private String serverTime;
    private int source;
    private int status;

    public String getActivityName() {
        return activityName;
    }

    /**
     * Boxes the int field, so the result is never null; an unset field reads as 0.
     */
    public Integer getAfterOnTime() {
        return afterOnTime;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public int getCountDown() {
        return countDown;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getDrawActivityId() {
        return drawActivityId;
    }

    public Integer getLimitType() {
        return limitType;
    }

    public List<LiveDrawPrizeDetails> getPrizeList() {
        return prizeList;
    }

    public String getServerTime() {
        return serverTime;
    }

    public int getSource() {
        return source;
    }

    public Integer getStatus() {
        return status;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    /**
     * Unboxes its argument into the int field, so passing null throws NullPointerException; a call
     * with a primitive int argument binds to the int overload further down instead.
     */
    public void setAfterOnTime(Integer afterOnTime) {
        this.afterOnTime = afterOnTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDrawActivityId(String drawActivityId) {
        this.drawActivityId = drawActivityId;
    }

    public void setLimitType(Integer limitType) {
        this.limitType = limitType;
    }

    public void setPrizeList(List<LiveDrawPrizeDetails> prizeList) {
        this.prizeList = prizeList;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * The int overloads store into the same fields as the Integer versions; Java picks this one
     * for a primitive argument such as setStatus(1) and the Integer one for an Integer-typed
     * variable.
     */
    public void setAfterOnTime(int afterOnTime) {
        this.afterOnTime = afterOnTime;
    }

    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
