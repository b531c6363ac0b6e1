/*
 * Loading the class reads the empty session reference once; initialize only delegates to
 * prepareDefaults, whose body is empty.
 */
package app.drm.helper;

import androidx.media3.exoplayer.drm.DrmSessionManager;

public final class DrmSessionPlaceholders {
    static {
        DrmSessionManager.DrmSessionReference drmSessionReference = DrmSessionManager.DrmSessionReference.EMPTY;
    }

    public static void initialize() {
        prepareDefaults();
    }

    public static void prepareDefaults() {
    }
}
