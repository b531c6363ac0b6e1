// Stand-in for the live SDK's push engine (not served by any registry).
package com.pandora.ttsdk.newapi;

import com.ss.avframework.livestreamv2.core.LiveCore;

/**
 * Holds the LiveCore that captures and pushes.
 */
public class LiveCoreEngine {
    private final LiveCore liveCore;

    LiveCoreEngine(LiveCore liveCore) {
        this.liveCore = liveCore;
    }

    public LiveCore getLiveCore() {
        return liveCore;
    }
}
