/*
 * Carries five text values about a merchant and its licence as a Serializable bean, each with a
 * plain getter and setter. No value is checked, so any field never set reads as null.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class AuthMessage implements Serializable {

    private String legalPerson;
    /**
     * Stored only as a String; the class neither loads nor checks what it refers to.
     */
    private String licenseCopy;
    private String licenseNumber;
    private String merchantName;
    private String subjectTypeDec;

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getLicenseCopy() {
        return licenseCopy;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getSubjectTypeDec() {
        return subjectTypeDec;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public void setLicenseCopy(String licenseCopy) {
        this.licenseCopy = licenseCopy;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setSubjectTypeDec(String subjectTypeDec) {
        this.subjectTypeDec = subjectTypeDec;
    }
}
