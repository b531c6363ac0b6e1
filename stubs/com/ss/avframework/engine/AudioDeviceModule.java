// Stand-in for the live SDK's audio device module (not served by any registry); only the type
// of its render sink is used.
package com.ss.avframework.engine;

public class AudioDeviceModule {

    /**
     * Where an effect's audio is rendered to.
     */
    public interface AudioRenderSink {
    }
}
