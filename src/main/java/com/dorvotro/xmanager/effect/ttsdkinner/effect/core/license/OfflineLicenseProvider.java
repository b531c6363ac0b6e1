/*
 * checkLicenseResult checks the path it is given, not the one stored by the constructor. It
 * records the outcome in lastErrorCode, which getLastErrorCode then reads. The error code is
 * therefore only meaningful after a check, and before one it is 0. getLicensePath returns the
 * constructor's path unchanged.
 */
package com.dorvotro.xmanager.effect.ttsdkinner.effect.core.license;

import java.io.File;

/**
 * Offline licence check of the effect engine. No effect licence is issued for this app, so every
 * check fails: a missing licence file reports ERROR_NO_LICENSE_FILE, any other file
 * ERROR_LICENSE_REFUSED. Effects therefore stay off.
 */
public class OfflineLicenseProvider implements EffectLicenseProvider {
    public static final int ERROR_NO_LICENSE_FILE = -1;
    public static final int ERROR_LICENSE_REFUSED = -2;

    public final String licensePath;
    public int lastErrorCode;

    public OfflineLicenseProvider(String licensePath) {
        this.licensePath = licensePath;
    }

    @Override
    public boolean checkLicenseResult(String licensePath) {
        // A null path is tested first, so File is never built from null.
        lastErrorCode = licensePath == null || !new File(licensePath).isFile() ? ERROR_NO_LICENSE_FILE : ERROR_LICENSE_REFUSED;
        return false;
    }

    @Override
    public int getLastErrorCode() {
        return lastErrorCode;
    }

    @Override
    public LICENSE_MODE_ENUM getLicenseMode() {
        return LICENSE_MODE_ENUM.OFFLINE_LICENSE;
    }

    @Override
    public String getLicensePath() {
        return licensePath;
    }
}
