/*
 * Serializable holder for four double amounts: account and the commission fields commissionFreeze,
 * commissionTask and commissionYet, each set and read independently.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class UserAccount implements Serializable {
    /**
     * The amounts are binary doubles that default to 0.0. No total is derived and no relation
     * between them is enforced, so each must be set on its own.
     */
    private double account;
    private double commissionFreeze;
    private double commissionTask;
    private double commissionYet;

    public double getAccount() {
        return account;
    }

    public double getCommissionFreeze() {
        return commissionFreeze;
    }

    public double getCommissionTask() {
        return commissionTask;
    }

    public double getCommissionYet() {
        return commissionYet;
    }

    public void setAccount(double account) {
        this.account = account;
    }

    public void setCommissionFreeze(double commissionFreeze) {
        this.commissionFreeze = commissionFreeze;
    }

    public void setCommissionTask(double commissionTask) {
        this.commissionTask = commissionTask;
    }

    public void setCommissionYet(double commissionYet) {
        this.commissionYet = commissionYet;
    }
}
