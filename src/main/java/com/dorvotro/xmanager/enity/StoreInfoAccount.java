/*
 * Serializable holder for two double amounts and an untyped list, each exposed by its own getter
 * and setter.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;
import java.util.List;

public class StoreInfoAccount implements Serializable {
    /**
     * Elements are typed as Object, so callers must check or cast each entry. The setter stores
     * the given list reference without copying it.
     */
    private List<Object> list;
    private double account;
    private double commissionWait;

    public double getAccount() {
        return account;
    }

    public double getCommissionWait() {
        return commissionWait;
    }

    public List<Object> getList() {
        return list;
    }

    public void setAccount(double account) {
        this.account = account;
    }

    public void setCommissionWait(double commissionWait) {
        this.commissionWait = commissionWait;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }
}
