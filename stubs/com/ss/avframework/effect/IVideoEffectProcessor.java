// Stand-in for the live SDK's video effect processor interface (not served by any registry).
// It declares every method video/effect/LiveVideoProcessor overrides, and the listener types they take.
package com.ss.avframework.effect;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

import com.ss.avframework.buffer.RoiInfo;
import com.ss.avframework.engine.AudioDeviceModule;

import java.nio.ByteBuffer;
import java.util.Map;

import org.json.JSONObject;

/**
 * A per-frame texture processor the push engine calls between capture and encode.
 */
public interface IVideoEffectProcessor {

    // Listener types the processor accepts. The stand-in detects nothing, so it calls none of them
    // and they declare no callback.
    interface FaceDetectListener {
    }

    interface ExpressionDetectListener {
    }

    interface MicrophoneDetectListener {
    }

    interface EffectMsgListener {
    }

    String name();
    boolean valid();
    int process(int texture, int width, int height, int depthTexture, int outTexture, long timestamp, boolean flipX);
    int process(int texture, int width, int height, int depthTexture, int outTexture, RoiInfo roi, long timestamp, boolean flipX, long extra);
    int processV2(int inTexture, int width, int height, int depthTexture, int outTexture, RoiInfo roi, long[] cameraTimestamp, boolean flipX, long extra);
    void setFaceDetectListener(FaceDetectListener listener);
    void setExpressionDetectListener(ExpressionDetectListener listener);
    void setMicrophoneDetectListener(MicrophoneDetectListener listener);
    boolean detectFaceFromBitMap(Bitmap bitmap);
    boolean isEnable();
    void setEnable(boolean enable);
    int setAssetManager(AssetManager manager);
    int setEffect(String effect);
    int setEffect(String effect, boolean preload);
    int stopEffectAudio();
    int startEffectAudio();
    int destroyEffectAudioHandler();
    int effectAudioProcessData(ByteBuffer byteBuffer, int nSize, int sampleRate, int channels);
    int setupEffectAudioHandler();
    void setEffectLogLevel(int level);
    void setAlgorithmAB(boolean enable);
    void setEnableThreeBuffer(boolean enable);
    int setReshape(String key, float a, float b);
    void processTouchEvent(float x, float y);
    void release();
    int setBeautify(String key, float a, float b);
    void enableExpressionDetect(boolean enableEyeDetect, boolean enableMouthDetect, boolean enableBrowDetect, boolean enableExpressionDetect, boolean enableFacePointDetect, boolean enableEyeEnlargeAlgo);
    String getEventTrackingData(int eventIndex);
    int getFaceCount();
    int setResourceFinder(Object finder);
    int sendEffectMsg(int msg, int arg1, int arg2, String arg3);
    void setEffectMsgListener(EffectMsgListener listener);
    void setRenderCacheInt(String key, int value);
    int setCustomEffectOrientation(String path, int orientation);
    int setFaceAttribute(boolean enable);
    void processTouchDownEvent(float x, float y, int fingerIndex);
    void processTouchUpEvent(float x, float y, int fingerIndex);
    void processPanEvent(float x, float y, float dx, float dy, float duration);
    void processScaleEvent(float factor, float accumulatedFactor);
    void processRotationEvent(float rotation, float accumulatedRotation);
    void processDoubleClickEvent(float x, float y);
    void processLongPressEvent(float x, float y);
    void processTouchEventWithTouchType(long touchStatus, float x, float y, float dx, float dy, int touchType, int gestureType);
    int setEffectLicense(String license);
    void insertEffectLicense(String licenseData);
    boolean isAudioRecognizeAvailable();
    int setAudioRecognizeDict(Map<String, String[]> dict);
    int startAudioRecognize(ByteBuffer byteBuffer, int sampleRate, int channels, int a);
    int composerSetNodes(String[] tags, int min);
    int composerRemoveNodes(String[] tags, int min);
    int composerAppendNodes(String[] tags, int min);
    int composerUpdateNode(String key, String path, float value);
    int composerUpdateMultipleNodes(int a, String[] b, String[] c, float[] d);
    int pauseEffect();
    int resumeEffect();
    int enableMockFace(boolean enable);
    int notifyKeyboardHide(boolean something);
    void setDoubleViewRect(double left, double right, double top, double bottom);
    int setCustomEffectBitmap(String path, Bitmap bitmap);
    int setSendContourInfoType(int type);
    int setEffectABInfo(JSONObject ab, String dict);
    int setCustomEffect(String pathNode, String path);
    ByteBuffer getContourInfo(EffectWrapper.AlgorithmResult result);
    AudioDeviceModule.AudioRenderSink getEffectAudioRender();
    int setFilter(String filter, String ex, float intensity, float a, float b);
    int setFilter(String filter, float intensity);
    int setFilter(String filter, float intensity, boolean enableMask);
    int setFilter(String filter, String ex, float intensity, float a, float b, boolean enableMask);
    float getFilterIntensity(String key);
    void configEffect(int width, int height, String a, String b, boolean alignInput, boolean c, String cacheDir);
    int setInputText(String text, int a, int b, String fontResDir);
    int enableFindContour(boolean enable, String bgColor);
    void setContourInfoIndex(String indexInfo);
    void setEnableAlgorithmSyncer(boolean enable);
    void setRenderCacheString(String key, String type);
    String getFrameCostStatistics();
    int resetFrameCostStatistics();
    void setMusicNodeFilePath(String path);
    int resetEventTrackingData(int mask);
    int effectAudioSetPlaybackDeviceType(int i);
    int setBeautify(String key, float a, float b, float c);
    void releaseContetDetector();
    String getEffectVersion();
    int composerSetNodesWithTags(String[] tags, int a, String[] b);
    int composerAppendNodesWithTags(String[] tags, int a, String[] b);
    int composerReplaceNodesWithTags(String[] tags, int a, String[] b, int c, String[] d);
    int composerReloadNodesWithTags(String[] tags, int a, String[] b);
    int composerCheckNodeExclusion(String a, String b, int[] c);
    int composerExclusionCompare(String a, String b, String c, int[] d);
    int composerSetMode(int a, int b);
    int composerReloadNodes(String[] tags, int a);
}
