// Stand-in for the live SDK's pusher settings (not served by any registry): the fields
// VeLivePusherConfiguration reads and writes.
package com.ss.avframework.live.sdkparams;

import com.ss.avframework.live.VeLivePusherDef;

import org.json.JSONObject;

/**
 * Pusher settings. setExtraParameters fills the fields from JSON by name (o7.g), e.g.
 * {"mPushBase":{"retryConnectCount":3}}.
 */
public class LiveSdkSetting {
    public static final int DEFAULT_RECONNECT_INTERVAL_SECONDS = 5;

    public JSONObject originParams;
    public CaptureBase captureBase = new CaptureBase();
    public PushBase mPushBase = new PushBase();

    public static class CaptureBase {
        public AudioCapture audioCapture = new AudioCapture();
        public VideoCapture videoCapture = new VideoCapture();
    }

    public static class AudioCapture {
        private VeLivePusherDef.VeLiveAudioCaptureConfiguration config;

        public void setAudioCaptureConfig(VeLivePusherDef.VeLiveAudioCaptureConfiguration config) {
            this.config = config;
        }

        public VeLivePusherDef.VeLiveAudioCaptureConfiguration getAudioCaptureConfig() {
            return config;
        }
    }

    public static class VideoCapture {
        private VeLivePusherDef.VeLiveVideoCaptureConfiguration config;

        public void setVideoCaptureConfig(VeLivePusherDef.VeLiveVideoCaptureConfiguration config) {
            this.config = config;
        }

        public VeLivePusherDef.VeLiveVideoCaptureConfiguration getVideoCaptureConfig() {
            return config;
        }
    }

    public static class PushBase {
        public int retryConnectCount = 3;
        public int rtmpReconnectIntervalSeconds = DEFAULT_RECONNECT_INTERVAL_SECONDS;
    }

    /**
     * The SDK would hand the parsed fields to its engine here; the stand-in has no engine, so the
     * values stay in the fields.
     */
    public void applyParams() {
    }

    /**
     * Run before a pusher is built: a negative reconnect count means none, and an interval below
     * one second falls back to the default.
     */
    public void adjustParameters() {
        if (mPushBase.retryConnectCount < 0) {
            mPushBase.retryConnectCount = 0;
        }
        if (mPushBase.rtmpReconnectIntervalSeconds < 1) {
            mPushBase.rtmpReconnectIntervalSeconds = DEFAULT_RECONNECT_INTERVAL_SECONDS;
        }
    }
}
