// Stand-in for the live SDK's capture-and-push core (not served by any registry). It is a camera,
// microphone and encoder that do nothing visible: calls are accepted and their state is kept.
package com.ss.avframework.livestreamv2.core;

import android.util.Log;
import android.view.View;

import com.ss.avframework.effect.IVideoEffectProcessor;

/**
 * Capture, mirror and push state of one push session. After release() every call is ignored.
 */
public class LiveCore {
    private static final String TAG = "LiveCore";

    private final IVideoEffectProcessor effectProcessor;
    private View display;
    /** Camera facing: 1 front, 2 back. */
    private int captureDevice;
    private boolean videoCapturing;
    private boolean audioCapturing;
    private boolean previewMirrored;
    private boolean pushMirrored;
    private String pushUrl;
    private boolean released;

    public LiveCore(int captureDevice, IVideoEffectProcessor effectProcessor) {
        this.captureDevice = captureDevice;
        this.effectProcessor = effectProcessor;
    }

    public void setDisplay(View display) {
        if (!released) {
            this.display = display;
        }
    }

    public void startVideoCapture() {
        if (!released) {
            videoCapturing = true;
        }
    }

    public void stopVideoCapture() {
        videoCapturing = false;
    }

    public void startAudioCapture() {
        if (!released) {
            audioCapturing = true;
        }
    }

    public void stopAudioCapture() {
        audioCapturing = false;
    }

    public void switchVideoCapture(int device) {
        if (!released) {
            captureDevice = device;
        }
    }

    /**
     * Mirrors the local preview and the pushed picture independently.
     */
    public void enableMirror(boolean preview, boolean push) {
        if (!released) {
            previewMirrored = preview;
            pushMirrored = push;
        }
    }

    /**
     * Starts pushing to url. Nothing is sent anywhere.
     */
    public void start(String url) {
        if (released) {
            return;
        }
        pushUrl = url;
        Log.i(TAG, "push started: " + url + ", camera " + captureDevice + (videoCapturing ? "" : " (no video capture)"));
    }

    public void stop() {
        pushUrl = null;
    }

    /**
     * Stops everything and lets go of the effect processor and the display.
     */
    public void release() {
        if (released) {
            return;
        }
        released = true;
        videoCapturing = false;
        audioCapturing = false;
        pushUrl = null;
        display = null;
        if (effectProcessor != null) {
            effectProcessor.release();
        }
    }
}
