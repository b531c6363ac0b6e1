// Stand-in for the live player SDK's error value (not served by any registry).
package com.ss.videoarch.liveplayer.log;

/**
 * A player error: a code and a message.
 */
public class LiveError {
    /** No stream URL was given before play(). */
    public static final int NO_STREAM_URL = -100;

    public final int code;
    public final String msg;

    public LiveError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "LiveError{code=" + code + ", msg=" + msg + "}";
    }
}
