/*
 * Holds one app release record as plain fields, each with a getter and setter and no logic of its
 * own. Every value is stored and returned as given, so nothing is checked, parsed or defaulted
 * beyond Java's null for the strings and 0 for update. Implementing Serializable lets a record go
 * through Java serialization, which needs every field type to be serializable too, as String and
 * int are.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class AppVersion implements Serializable {
    private String appName;
    private String appRemark;
    private String appVersion;
    /**
     * Kept as text, so no date parsing or ordering is done here.
     */
    private String createTime;
    private String platForm;
    private String releaseContent;
    private String releasePath;
    /**
     * Size is text, so any unit or formatting stays exactly as it was set and no arithmetic is
     * done on it.
     */
    private String releaseSize;
    private String releaseTitle;
    /**
     * Unlike the text fields, this reads 0 rather than null when it was never set.
     */
    private int update;

    public String getAppName() {
        return appName;
    }

    public String getAppRemark() {
        return appRemark;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPlatForm() {
        return platForm;
    }

    public String getReleaseContent() {
        return releaseContent;
    }

    public String getReleasePath() {
        return releasePath;
    }

    public String getReleaseSize() {
        return releaseSize;
    }

    public String getReleaseTitle() {
        return releaseTitle;
    }

    public int getUpdate() {
        return update;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppRemark(String appRemark) {
        this.appRemark = appRemark;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPlatForm(String platForm) {
        this.platForm = platForm;
    }

    public void setReleaseContent(String releaseContent) {
        this.releaseContent = releaseContent;
    }

    public void setReleasePath(String releasePath) {
        this.releasePath = releasePath;
    }

    public void setReleaseSize(String releaseSize) {
        this.releaseSize = releaseSize;
    }

    public void setReleaseTitle(String releaseTitle) {
        this.releaseTitle = releaseTitle;
    }

    public void setUpdate(int update) {
        this.update = update;
    }
}
