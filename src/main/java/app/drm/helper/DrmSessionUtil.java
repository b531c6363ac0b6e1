/*
 * Moves a holder from one DRM session to another by adjusting reference counts, and reports that
 * no session counts as a placeholder.
 */
package app.drm.helper;

import androidx.annotation.Nullable;
import androidx.media3.exoplayer.drm.DrmSession;

public final class DrmSessionUtil {
    public static void replaceSession(@Nullable DrmSession oldSession, @Nullable DrmSession newSession) {
        // The same object, including two nulls, leaves both counts unchanged.
        if (oldSession == newSession) {
            return;
        }
        // The new session is acquired before the old one is released, so a session that both sides
        // share never drops to zero in between; the null dispatcher means no events are sent.
        if (newSession != null) {
            newSession.acquire(null);
        }
        if (oldSession != null) {
            oldSession.release(null);
        }
    }

    public static boolean isPlaceholderSession(DrmSession drmSession) {
        return false;
    }
}
