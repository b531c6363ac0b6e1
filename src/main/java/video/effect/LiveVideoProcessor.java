/*
 * Adapts a frame callback to the avframework effect-processor interface, so frames passed to
 * process are rendered by the attached Processer. setProcessor attaches the callback, setEnable
 * gates it and release detaches it. A frame reaches the processor only while enabled is true and a
 * processor is attached, and the outcome is reported as 0 when the processor says it rendered and
 * -1 otherwise. The remaining effect, audio, gesture, composer, filter and license calls do no
 * work and return fixed values.
 */
package video.effect;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

import com.pandora.ttsdk.IVideoProcesser;
import com.ss.avframework.buffer.RoiInfo;
import com.ss.avframework.effect.EffectWrapper;
import com.ss.avframework.effect.IVideoEffectProcessor;
import com.ss.avframework.engine.AudioDeviceModule;

import java.nio.ByteBuffer;
import java.util.Map;

import org.json.JSONObject;

public class LiveVideoProcessor implements IVideoEffectProcessor, IVideoProcesser {
    /**
     * Defaults to false, so no frame reaches the processor until setEnable(true) is called; it is
     * read again on every process call.
     */
    public boolean enabled = false;
    /**
     * The callback that frames go to; it is null until setProcessor is called and again after
     * release, and frames are then reported as not processed.
     */
    public Processer processor;

    @Override
    public String name() {
        // Fixed identifier that does not depend on any state.
        return "TTSDKLiveVideoProcessor";
    }

    @Override
    public boolean valid() {
        // Reports itself valid even with no processor attached or while disabled; whether a frame
        // is handled is decided per call in process.
        return true;
    }

    @Override
    public int process(int texture, int width, int height, int depthTexture, int outTexture, long timestamp, boolean flipX) {
        // Passes outTexture in the depth-texture position because the nine-argument overload hands
        // that position to the processor as its output texture. For example, texture 5 and
        // outTexture 9 reach the processor as input 5 and output 9. No region of interest is
        // given, extra is 0, and this overload's depthTexture is not used.
        return process(texture, width, height, outTexture, outTexture, null, timestamp, flipX, 0L);
    }

    @Override
    public int process(int texture, int width, int height, int depthTexture, int outTexture, RoiInfo roi, long timestamp, boolean flipX, long extra) {
        // Reads the field once into a local, so a release() on another thread between the null
        // check and the call cannot leave a null to be dereferenced.
        Processer processor = this.processor;
        boolean apply = false;
        // The processor gets no transform matrices, and roi, outTexture, flipX and extra are not
        // forwarded; depthTexture goes in as the processor's output texture.
        if (enabled && processor != null) {
            apply = processor.process(texture, null, width, height, depthTexture, null, timestamp);
        }
        // -1 covers being disabled, having no processor, and the processor returning false.
        return apply ? 0 : -1;
    }

    @Override
    public int processV2(int inTexture, int width, int height, int depthTexture, int outTexture,
                         RoiInfo roi, long[] cameraTimestamp, boolean flipX, long extra) {
        // Reports 0 without touching any texture, so frames sent here never reach the attached
        // processor.
        return 0;
    }

    /**
     * Listener registrations are dropped, so no face, expression or microphone events are
     * delivered from this class.
     */
    @Override
    public void setFaceDetectListener(FaceDetectListener listener) {

    }

    @Override
    public void setExpressionDetectListener(ExpressionDetectListener listener) {

    }

    @Override
    public void setMicrophoneDetectListener(MicrophoneDetectListener listener) {

    }

    @Override
    public boolean detectFaceFromBitMap(Bitmap bitmap) {
        // No detection runs, and the answer is always that no face was found.
        return false;
    }

    @Override
    public boolean isEnable() {
        return enabled;
    }

    @Override
    public void setEnable(boolean enable) {
        // Takes effect from the next process call, because the flag is read per frame.
        enabled = enable;
    }

    @Override
    public int setAssetManager(AssetManager manager) {
        // The asset manager, effect selection and effect-audio calls below do nothing and report
        // 0.
        return 0;
    }

    @Override
    public int setEffect(String effect) {
        return 0;
    }

    @Override
    public int setEffect(String effect, boolean preload) {
        return 0;
    }

    @Override
    public int stopEffectAudio() {
        return 0;
    }

    @Override
    public int startEffectAudio() {
        return 0;
    }

    @Override
    public int destroyEffectAudioHandler() {
        return 0;
    }

    @Override
    public int effectAudioProcessData(ByteBuffer byteBuffer, int nSize, int sampleRate, int channels) {
        // The audio buffer is neither read nor changed.
        return 0;
    }

    @Override
    public int setupEffectAudioHandler() {
        return 0;
    }

    /**
     * Configuration switches such as log level, A/B and buffering are accepted and discarded.
     */
    @Override
    public void setEffectLogLevel(int level) {

    }

    @Override
    public void setAlgorithmAB(boolean enable) {

    }

    @Override
    public void setEnableThreeBuffer(boolean enable) {

    }

    @Override
    public int setReshape(String key, float a, float b) {
        return 0;
    }

    /**
     * Touch and gesture events are discarded; none of them are forwarded to the processor.
     */
    @Override
    public void processTouchEvent(float x, float y) {

    }

    @Override
    public void release() {
        // Only detaches the processor: enabled keeps its value, so a later setProcessor resumes
        // processing if the flag is still true.
        processor = null;
    }

    @Override
    public int setBeautify(String key, float a, float b) {
        return 0;
    }

    @Override
    public void enableExpressionDetect(boolean enableEyeDetect, boolean enableMouthDetect, boolean enableBrowDetect, boolean enableExpressionDetect, boolean enableFacePointDetect, boolean enableEyeEnlargeAlgo) {

    }

    @Override
    public String getEventTrackingData(int eventIndex) {
        // No tracking data is kept, so every index yields null.
        return null;
    }

    @Override
    public int getFaceCount() {
        // No face detection runs here, so the count is always 0.
        return 0;
    }

    @Override
    public int setResourceFinder(Object finder) {
        return 0;
    }

    @Override
    public int sendEffectMsg(int msg, int arg1, int arg2, String arg3) {
        return 0;
    }

    @Override
    public void setEffectMsgListener(EffectMsgListener listener) {

    }

    @Override
    public void setRenderCacheInt(String key, int value) {

    }

    @Override
    public int setCustomEffectOrientation(String path, int orientation) {
        return 0;
    }

    @Override
    public int setFaceAttribute(boolean enable) {
        return 0;
    }

    @Override
    public void processTouchDownEvent(float x, float y, int fingerIndex) {

    }

    @Override
    public void processTouchUpEvent(float x, float y, int fingerIndex) {

    }

    @Override
    public void processPanEvent(float x, float y, float dx, float dy, float duration) {

    }

    @Override
    public void processScaleEvent(float factor, float accumulatedFactor) {

    }

    @Override
    public void processRotationEvent(float rotation, float accumulatedRotation) {

    }

    @Override
    public void processDoubleClickEvent(float x, float y) {

    }

    @Override
    public void processLongPressEvent(float x, float y) {

    }

    @Override
    public void processTouchEventWithTouchType(long touchStatus, float x, float y, float dx, float dy, int touchType, int gestureType) {

    }

    /**
     * License calls report 0 without storing the license.
     */
    @Override
    public int setEffectLicense(String license) {
        return 0;
    }

    @Override
    public void insertEffectLicense(String licenseData) {

    }

    @Override
    public boolean isAudioRecognizeAvailable() {
        return false;
    }

    @Override
    public int setAudioRecognizeDict(Map<String, String[]> dict) {
        return 0;
    }

    @Override
    public int startAudioRecognize(ByteBuffer byteBuffer, int sampleRate, int channels, int a) {
        return 0;
    }

    /**
     * Composer node calls report 0 and change no state.
     */
    @Override
    public int composerSetNodes(String[] tags, int min) {
        return 0;
    }

    @Override
    public int composerRemoveNodes(String[] tags, int min) {
        return 0;
    }

    @Override
    public int composerAppendNodes(String[] tags, int min) {
        return 0;
    }

    @Override
    public int composerUpdateNode(String key, String path, float value) {
        return 0;
    }

    @Override
    public int composerUpdateMultipleNodes(int a, String[] b, String[] c, float[] d) {
        return 0;
    }

    /**
     * Pause and resume report 0 but do not stop frames; process still runs whenever enabled.
     */
    @Override
    public int pauseEffect() {
        return 0;
    }

    @Override
    public int resumeEffect() {
        return 0;
    }

    @Override
    public int enableMockFace(boolean enable) {
        return 0;
    }

    @Override
    public int notifyKeyboardHide(boolean something) {
        return 0;
    }

    @Override
    public void setDoubleViewRect(double left, double right, double top, double bottom) {

    }

    @Override
    public int setCustomEffectBitmap(String path, Bitmap bitmap) {
        return 0;
    }

    @Override
    public int setSendContourInfoType(int type) {
        return 0;
    }

    @Override
    public int setEffectABInfo(JSONObject ab, String dict) {
        return 0;
    }

    @Override
    public int setCustomEffect(String pathNode, String path) {
        return 0;
    }

    /**
     * No contour data is produced, so null is returned.
     */
    @Override
    public ByteBuffer getContourInfo(EffectWrapper.AlgorithmResult result) {
        return null;
    }

    @Override
    public AudioDeviceModule.AudioRenderSink getEffectAudioRender() {
        // No effect audio renderer exists here, so callers receive null.
        return null;
    }

    /**
     * Every filter overload ignores its arguments and reports 0.
     */
    @Override
    public int setFilter(String filter, String ex, float intensity, float a, float b) {
        return 0;
    }

    @Override
    public int setFilter(String filter, float intensity) {
        return 0;
    }

    @Override
    public int setFilter(String filter, float intensity, boolean enableMask) {
        return 0;
    }

    @Override
    public int setFilter(String filter, String ex, float intensity, float a, float b, boolean enableMask) {
        return 0;
    }

    @Override
    public float getFilterIntensity(String key) {
        // Returns 0 for every key, since no filter state is stored.
        return 0;
    }

    /**
     * Ignores the size and cache settings; the processor receives each frame's width and height
     * through process instead.
     */
    @Override
    public void configEffect(int width, int height, String a, String b, boolean alignInput, boolean c, String cacheDir) {
    }

    @Override
    public int setInputText(String text, int a, int b, String fontResDir) {
        return 0;
    }

    @Override
    public int enableFindContour(boolean enable, String bgColor) {
        return 0;
    }

    @Override
    public void setContourInfoIndex(String indexInfo) {
    }

    @Override
    public void setEnableAlgorithmSyncer(boolean enable) {
    }

    @Override
    public void setRenderCacheString(String key, String type) {
    }

    @Override
    public String getFrameCostStatistics() {
        // No cost statistics are collected, so null is returned.
        return null;
    }

    @Override
    public int resetFrameCostStatistics() {
        return 0;
    }

    @Override
    public void setMusicNodeFilePath(String path) {
    }

    @Override
    public int resetEventTrackingData(int mask) {
        return 0;
    }

    @Override
    public int effectAudioSetPlaybackDeviceType(int i) {
        return 0;
    }

    @Override
    public int setBeautify(String key, float a, float b, float c) {
        return 0;
    }

    @Override
    public void releaseContetDetector() {

    }

    @Override
    public String getEffectVersion() {
        // Fixed version string that does not depend on any state.
        return "1.0";
    }

    /**
     * Tagged composer calls report 0 without touching any node.
     */
    @Override
    public int composerSetNodesWithTags(String[] tags, int a, String[] b) {
        return 0;
    }

    @Override
    public int composerAppendNodesWithTags(String[] tags, int a, String[] b) {
        return 0;
    }

    @Override
    public int composerReplaceNodesWithTags(String[] tags, int a, String[] b, int c, String[] d) {
        return 0;
    }

    @Override
    public int composerReloadNodesWithTags(String[] tags, int a, String[] b) {
        return 0;
    }

    @Override
    public int composerCheckNodeExclusion(String a, String b, int[] c) {
        return 0;
    }

    @Override
    public int composerExclusionCompare(String a, String b, String c, int[] d) {
        return 0;
    }

    @Override
    public int composerSetMode(int a, int b) {
        return 0;
    }

    @Override
    public int composerReloadNodes(String[] tags, int a) {
        return 0;
    }

    @Override
    public void setProcessor(Processer processer) {
        // Replaces any processor already attached; the new one is used from the next frame,
        // because process reads the field at the start of each call.
        processor = processer;
    }
}
