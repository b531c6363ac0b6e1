/*
 * Carries an app version and a platform string, set only by the constructor because the class has
 * no accessors.
 */
package com.dorvotro.xmanager.http.request;

public class VersionRequest {
    private String appVersion;
    private String platForm;

    public VersionRequest(String appVersion, String platForm) {
        this.appVersion = appVersion;
        this.platForm = platForm;
    }
}
