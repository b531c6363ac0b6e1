// Stand-in for the live SDK's environment configuration (not served by any registry).
package com.pandora.common.env.config;

import android.content.Context;

import com.pandora.ttlicense2.LicenseManager;

/**
 * Immutable SDK settings, built with Config.Builder.
 */
public class Config {
    private final Context applicationContext;
    private final String appId;
    private final String appName;
    private final String appVersion;
    private final String appChannel;
    private final String licenseUri;
    private final LicenseManager.Callback licenseCallback;

    Config(Builder builder) {
        applicationContext = builder.applicationContext;
        appId = builder.appId;
        appName = builder.appName;
        appVersion = builder.appVersion;
        appChannel = builder.appChannel;
        licenseUri = builder.licenseUri;
        licenseCallback = builder.licenseCallback;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public String getLicenseUri() {
        return licenseUri;
    }

    public LicenseManager.Callback getLicenseCallback() {
        return licenseCallback;
    }

    public static class Builder {
        private Context applicationContext;
        private String appId;
        private String appName;
        private String appVersion;
        private String appChannel;
        private String licenseUri;
        private LicenseManager.Callback licenseCallback;

        public Builder setApplicationContext(Context context) {
            // Only the application context is kept, so an Activity passed in is not held.
            applicationContext = context == null ? null : context.getApplicationContext();
            return this;
        }

        public Builder setAppID(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setAppChannel(String appChannel) {
            this.appChannel = appChannel;
            return this;
        }

        public Builder setLicenseUri(String licenseUri) {
            this.licenseUri = licenseUri;
            return this;
        }

        public Builder setLicenseCallback(LicenseManager.Callback callback) {
            this.licenseCallback = callback;
            return this;
        }

        public Config build() {
            return new Config(this);
        }
    }
}
