// Stand-in for the live player SDK's listener interface (not served by any registry).
package com.ss.videoarch.liveplayer;

import android.view.Surface;

import com.ss.videoarch.liveplayer.log.LiveError;

import java.nio.ByteBuffer;

import org.json.JSONObject;

/**
 * Player events. The player calls them on the main thread.
 */
public interface ILiveListener {
    void onPrepared();

    void onFirstFrame(boolean isAudio);

    void onVideoSizeChanged(int width, int height);

    void onError(LiveError error);

    void onCompletion();

    void onStallStart();

    void onStallEnd();

    void onAudioRenderStall(int stallTime);

    void onVideoRenderStall(int stallTime);

    void onSeiUpdate(String sei);

    void onBinarySeiUpdate(ByteBuffer buffer);

    void onCacheFileCompletion();

    void onMonitorLog(JSONObject json, String jsonString);

    void onReportALog(int priority, String log);

    void onResolutionDegrade(String definition);

    void onTextureRenderDrawFrame(Surface surface);

    /**
     * Empty implementation, so a listener overrides only the events it needs.
     */
    abstract class Stub implements ILiveListener {
        @Override
        public void onPrepared() {
        }

        @Override
        public void onFirstFrame(boolean isAudio) {
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
        }

        @Override
        public void onError(LiveError error) {
        }

        @Override
        public void onCompletion() {
        }

        @Override
        public void onStallStart() {
        }

        @Override
        public void onStallEnd() {
        }

        @Override
        public void onAudioRenderStall(int stallTime) {
        }

        @Override
        public void onVideoRenderStall(int stallTime) {
        }

        @Override
        public void onSeiUpdate(String sei) {
        }

        @Override
        public void onBinarySeiUpdate(ByteBuffer buffer) {
        }

        @Override
        public void onCacheFileCompletion() {
        }

        @Override
        public void onMonitorLog(JSONObject json, String jsonString) {
        }

        @Override
        public void onReportALog(int priority, String log) {
        }

        @Override
        public void onResolutionDegrade(String definition) {
        }

        @Override
        public void onTextureRenderDrawFrame(Surface surface) {
        }
    }
}
