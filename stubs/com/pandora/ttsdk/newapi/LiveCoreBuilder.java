// Stand-in for the live SDK's push engine builder (not served by any registry).
package com.pandora.ttsdk.newapi;

import com.ss.avframework.effect.IVideoEffectProcessor;
import com.ss.avframework.livestreamv2.core.LiveCore;

/**
 * Collects the capture and encode settings; getLiveCoreEngine() builds the engine once and then
 * returns the same one.
 */
public class LiveCoreBuilder {
    /** Camera facing: 1 front, 2 back. */
    int videoCaptureDevice = 1;
    int videoWidth = 720;
    int videoHeight = 1280;
    int videoFps = 30;
    int videoBitrate;
    int videoMaxBitrate;
    int videoMinBitrate;
    int audioSampleHz = 44100;
    boolean videoEncodeAccelerated;
    IVideoEffectProcessor effectProcessor;
    private LiveCoreEngine engine;

    public void setVideoWidth(int width) {
        videoWidth = width;
    }

    public void setVideoHeight(int height) {
        videoHeight = height;
    }

    public void setVideoFps(int fps) {
        videoFps = fps;
    }

    public void setVideoBitrate(int bitrate) {
        videoBitrate = bitrate;
    }

    public void setVideoMaxBitrate(int bitrate) {
        videoMaxBitrate = bitrate;
    }

    public void setVideoMinBitrate(int bitrate) {
        videoMinBitrate = bitrate;
    }

    public void setAudioCaptureSampleHZ(int hz) {
        audioSampleHz = hz;
    }

    public void setEnableVideoEncodeAccelera(boolean enable) {
        videoEncodeAccelerated = enable;
    }

    public void setVideoCaptureDevice(int device) {
        videoCaptureDevice = device;
    }

    public void setVideoEffectProcessor(IVideoEffectProcessor processor) {
        effectProcessor = processor;
    }

    public LiveCoreEngine getLiveCoreEngine() {
        if (engine == null) {
            engine = new LiveCoreEngine(new LiveCore(videoCaptureDevice, effectProcessor));
        }
        return engine;
    }
}
