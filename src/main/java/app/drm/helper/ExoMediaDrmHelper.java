/*
 * Takes a media DRM instance, a stored session id and a player id, and returns without using them.
 */
package app.drm.helper;

import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.ExoMediaDrm;

public final class ExoMediaDrmHelper {
    public static void restoreSession(ExoMediaDrm exoMediaDrm, byte[] sessionId, PlayerId playerId) {
    }
}
