/*
 * Pairs appSmsCfgId with a mobile number; the constructor sets both, the setters can replace them,
 * and neither value is checked for format.
 */
package com.dorvotro.xmanager.http.request;

public class VerifyCodeRequest {
    private String appSmsCfgId;
    private String mobileNum;

    public VerifyCodeRequest(String appSmsCfgId, String mobileNum) {
        this.appSmsCfgId = appSmsCfgId;
        this.mobileNum = mobileNum;
    }

    public String getAppSmsCfgId() {
        return appSmsCfgId;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public void setAppSmsCfgId(String appSmsCfgId) {
        this.appSmsCfgId = appSmsCfgId;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }
}
