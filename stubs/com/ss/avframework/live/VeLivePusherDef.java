// Stand-in for the live SDK's pusher definitions (not served by any registry): the types that
// com/ss/avframework/live/VeLiveAudioFrame and VeLivePusherConfiguration name.
package com.ss.avframework.live;

public class VeLivePusherDef {

    public enum VeLiveAudioSampleRate {
        VeLiveAudioSampleRate32000(32000),
        VeLiveAudioSampleRate44100(44100),
        VeLiveAudioSampleRate48000(48000);

        private final int value;

        VeLiveAudioSampleRate(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    public enum VeLiveAudioChannel {
        VeLiveAudioChannelMono(1),
        VeLiveAudioChannelStereo(2);

        private final int value;

        VeLiveAudioChannel(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    public enum VeLiveAudioBitDepth {
        VeLiveAudioBitDepth16(16);

        private final int value;

        VeLiveAudioBitDepth(int value) {
            this.value = value;
        }

        /** Bits per sample. */
        public int value() {
            return value;
        }
    }

    public enum VeLiveAudioBufferType {
        VeLiveAudioBufferTypeByteBuffer
    }

    /**
     * Audio capture settings; the stand-in captures nothing, so it holds none.
     */
    public static class VeLiveAudioCaptureConfiguration {
    }

    /**
     * Video capture settings; the stand-in captures nothing, so it holds none.
     */
    public static class VeLiveVideoCaptureConfiguration {
    }
}
