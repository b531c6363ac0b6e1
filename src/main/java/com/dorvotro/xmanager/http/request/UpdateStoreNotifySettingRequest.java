/*
 * Serializable holder for one store id and twelve notification switches, each a primitive boolean
 * that reads false until its setter is called. The accessors follow the JavaBean rule for boolean
 * properties, so each field isOpenX is exposed as property openX through isOpenX() and setOpenX().
 */
package com.dorvotro.xmanager.http.request;

import java.io.Serializable;

public class UpdateStoreNotifySettingRequest implements Serializable {
    /**
     * The only non-boolean field; it stays null unless setStoreId is called, and nothing in this
     * class checks it.
     */
    private String storeId;

    /**
     * Primitive booleans cannot be null, so a switch whose setter was never called reads as false
     * rather than as unset.
     */
    private boolean isOpenActive;
    private boolean isOpenActiveMessage;
    private boolean isOpenApply;
    private boolean isOpenCustomerOrder;
    private boolean isOpenCustomerRefund;
    private boolean isOpenCustomerWatch;
    private boolean isOpenGetTicket;
    private boolean isOpenLive;
    private boolean isOpenQuestion;
    private boolean isOpenReport;
    private boolean isOpenSaleFirst;
    private boolean isOpenSaleSubAudit;

    public String getStoreId() {
        return storeId;
    }

    /**
     * The getter has the same name as the field; a tool that reads fields sees isOpenActive, while
     * a bean-based tool sees the property openActive.
     */
    public boolean isOpenActive() {
        return isOpenActive;
    }

    public boolean isOpenActiveMessage() {
        return isOpenActiveMessage;
    }

    public boolean isOpenApply() {
        return isOpenApply;
    }

    public boolean isOpenCustomerOrder() {
        return isOpenCustomerOrder;
    }

    public boolean isOpenCustomerRefund() {
        return isOpenCustomerRefund;
    }

    public boolean isOpenCustomerWatch() {
        return isOpenCustomerWatch;
    }

    public boolean isOpenGetTicket() {
        return isOpenGetTicket;
    }

    public boolean isOpenLive() {
        return isOpenLive;
    }

    public boolean isOpenQuestion() {
        return isOpenQuestion;
    }

    public boolean isOpenReport() {
        return isOpenReport;
    }

    public boolean isOpenSaleFirst() {
        return isOpenSaleFirst;
    }

    public boolean isOpenSaleSubAudit() {
        return isOpenSaleSubAudit;
    }

    /**
     * The setter drops the is prefix, matching the bean property name openActive rather than the
     * field name; every other switch follows the same pattern.
     */
    public void setOpenActive(boolean openActive) {
        isOpenActive = openActive;
    }

    public void setOpenActiveMessage(boolean openActiveMessage) {
        isOpenActiveMessage = openActiveMessage;
    }

    public void setOpenApply(boolean openApply) {
        isOpenApply = openApply;
    }

    public void setOpenCustomerOrder(boolean openCustomerOrder) {
        isOpenCustomerOrder = openCustomerOrder;
    }

    public void setOpenCustomerRefund(boolean openCustomerRefund) {
        isOpenCustomerRefund = openCustomerRefund;
    }

    public void setOpenCustomerWatch(boolean openCustomerWatch) {
        isOpenCustomerWatch = openCustomerWatch;
    }

    public void setOpenGetTicket(boolean openGetTicket) {
        isOpenGetTicket = openGetTicket;
    }

    public void setOpenLive(boolean openLive) {
        isOpenLive = openLive;
    }

    public void setOpenQuestion(boolean openQuestion) {
        isOpenQuestion = openQuestion;
    }

    public void setOpenReport(boolean openReport) {
        isOpenReport = openReport;
    }

    public void setOpenSaleFirst(boolean openSaleFirst) {
        isOpenSaleFirst = openSaleFirst;
    }

    public void setOpenSaleSubAudit(boolean openSaleSubAudit) {
        isOpenSaleSubAudit = openSaleSubAudit;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
