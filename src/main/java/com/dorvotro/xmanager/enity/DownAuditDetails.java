/*
 * Holds a single int, isDownAudit, with a getter and setter; it reads 0 until set, and no value is
 * checked.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class DownAuditDetails implements Serializable {
    private int isDownAudit;

    public int getIsDownAudit() {
        return isDownAudit;
    }

    public void setIsDownAudit(int isDownAudit) {
        this.isDownAudit = isDownAudit;
    }
}
