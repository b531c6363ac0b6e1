// Stand-in for the video player library's decoding settings (not served by any registry).
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static boolean mediaCodec;

    /**
     * Hardware decoding; media3 ExoPlayer, which the stand-in plays with, always decodes with
     * MediaCodec.
     */
    public static void enableMediaCodec() {
        // Nothing in this stub reads the flag, while in the library it makes the IjkPlayer core
        // decode with MediaCodec.
        mediaCodec = true;
    }
}
