// Stand-in for the live SDK's native engine loader (not served by any registry). The stand-in
// has no native library, so there is nothing to load.
package com.ss.avframework.engine;

public class MediaEngineFactory {

    public static void loadLibrary() {
    }
}
