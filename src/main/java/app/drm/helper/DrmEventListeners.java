/*
 * Static hooks, one for each kind of DRM session event: keys loaded, removed or restored, a
 * session acquired or released, and a session manager error. Each takes the listener plus the
 * window index and media period the event belongs to. Every body is empty, so a call returns at
 * once and leaves the listener and its arguments untouched.
 */
package app.drm.helper;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;

public final class DrmEventListeners {
    public static void onDrmKeysLoaded(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    public static void onDrmKeysRemoved(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    public static void onDrmKeysRestored(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    @Deprecated
    public static void onDrmSessionReleased(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    /**
     * The extra state argument is accepted but never read.
     */
    public static void onDrmSessionAcquired(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, int state) {
    }

    /**
     * The exception is neither rethrown nor passed on to the listener.
     */
    public static void onDrmSessionManagerError(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception e) {
    }

    public static void onDrmSessionReleasedAll(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }
}
