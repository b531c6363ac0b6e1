/*
 * Collects push settings into one LiveSdkSetting object and then builds a VeLivePusherImp from
 * itself. Typed setters write straight into sub-objects of that setting. setExtraParameters maps a
 * JSON string onto the same object through g.a and then calls applyParams. build layers
 * strategy-center JSON on top in the same way, runs adjustParameters and constructs the pusher.
 * Loading this class first loads the native media library through the static block.
 */
package com.ss.avframework.live;

import android.content.Context;
import android.util.Log;

import com.ss.avframework.engine.MediaEngineFactory;
import com.ss.avframework.live.sdkparams.LiveSdkSetting;
import com.ss.avframework.strategy.StrategyCenter;
import com.ss.avframework.utils.AVLog;
import com.ss.avframework.utils.JsonUtils;
import com.ss.avframework.utils.TransportContextUtils;

import o7.g;

import org.json.JSONObject;

public class VeLivePusherConfiguration {

    /**
     * 设置音频采集配置
     */
    public VeLivePusherConfiguration setAudioCaptureConfig(final VeLivePusherDef.VeLiveAudioCaptureConfiguration config) {
        AVLog.ioi(TAG, "setAudioCaptureConfig , config = " + config);
        mExtraParams.captureBase.audioCapture.setAudioCaptureConfig(config);
        return this;
    }

    public VeLivePusherDef.VeLiveAudioCaptureConfiguration getAudioCaptureConfig() {
        return mExtraParams.captureBase.audioCapture.getAudioCaptureConfig();
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * 传入Context，可以为Application或Activity，内部保存其ApplicationContext。
     */
    public VeLivePusherConfiguration setContext(final Context context) {
        AVLog.ioi(TAG, "setContext , context = " + context);
        // Only the application context is kept, so an Activity passed in is not retained. A null
        // context stores null and is still passed to TransportContextUtils.
        mContext = context != null ? context.getApplicationContext() : null;
        TransportContextUtils.initContext(mContext);
        return this;
    }

    /**
     * 自定义SDK配置
     *
     * @param params json格式的String
     */
    public VeLivePusherConfiguration setExtraParameters(final String params) {
        AVLog.ioi(TAG, "setExtraParameters , params = " + params);
        try {
            // Invalid JSON throws here, before any field is touched. In that case mExtraParams and
            // originParams stay as they were, and the failure is only logged.
            final JSONObject obj = new JSONObject(params);
            g.a(obj, LiveSdkSetting.class, mExtraParams);
            // The raw object is stored after the mapping, and applyParams runs last so it sees
            // both the mapped fields and originParams.
            mExtraParams.originParams = obj;
            mExtraParams.applyParams();
        } catch (Exception e) {
            e.printStackTrace();
            AVLog.logKibana(Log.ERROR, "TinyJson", "parse sdkParams json failed", e);
        }
        return this;
    }

    /**
     * 配置断线重连次数
     */
    public VeLivePusherConfiguration setReconnectCount(final int maxCount) {
        AVLog.ioi(TAG, "setReconnectCount , maxCount = " + maxCount);
        mExtraParams.mPushBase.retryConnectCount = maxCount;
        return this;
    }

    /**
     * 获取断线重连次数
     */
    public int getReconnectCount() {
        return mExtraParams.mPushBase.retryConnectCount;
    }

    /**
     * 配置断线重连间隔
     */
    public VeLivePusherConfiguration setReconnectIntervalSeconds(final int interval) {
        AVLog.ioi(TAG, "setReconnectIntervalSeconds , interval = " + interval);
        mExtraParams.mPushBase.rtmpReconnectIntervalSeconds = interval;
        return this;
    }

    /**
     * 获取重连间隔
     */
    public int getReconnectIntervalSeconds() {
        return mExtraParams.mPushBase.rtmpReconnectIntervalSeconds;
    }

    /**
     * 设置视频采集配置
     *
     * @param config {@link VeLivePusherDef.VeLiveVideoCaptureConfiguration}
     * @return this
     */
    public VeLivePusherConfiguration setVideoCaptureConfig(final VeLivePusherDef.VeLiveVideoCaptureConfiguration config) {
        AVLog.ioi(TAG, "setVideoCaptureConfig , config = " + config);
        mExtraParams.captureBase.videoCapture.setVideoCaptureConfig(config);
        return this;
    }

    public VeLivePusherDef.VeLiveVideoCaptureConfiguration getVideoCaptureConfig() {
        return mExtraParams.captureBase.videoCapture.getVideoCaptureConfig();
    }

    public LiveSdkSetting getExtraParams() {
        return mExtraParams;
    }


    /**
     * 使用构造者模式构造VeLivePusher，{@link VeLivePusherConfiguration}
     *
     * @return VeLivePusher实例
     * @see VeLivePusher
     */
    public VeLivePusher build() {
        // The strategy JSON is applied after any setExtraParameters call and after the typed
        // setters, onto the same settings object.
        final JSONObject obj = fetchStrategyCenterConfig();
        if (obj != null) {
            try {
                g.a(obj, LiveSdkSetting.class, mExtraParams);
                mExtraParams.applyParams();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This runs even when fetching or applying the strategy config failed.
        mExtraParams.adjustParameters();
        AVLog.ioi(TAG, "build ");
        // Each call creates a new pusher from this same configuration, and every such pusher reads
        // the single shared mExtraParams.
        return new VeLivePusherImp(this);
    }

    static {
        MediaEngineFactory.loadLibrary();
    }

    /**
     * The three strategy keys are merged in a fixed order into one object. Any exception during
     * fetch or merge returns null, and build then skips the strategy step entirely.
     */
    private JSONObject fetchStrategyCenterConfig() {
        JSONObject obj = new JSONObject();
        try {
            JsonUtils.mergeJson(obj, StrategyCenter.fetchStrategy("live_stream_strategy_push_byteaudio"));
            JsonUtils.mergeJson(obj, StrategyCenter.fetchStrategy("live_stream_strategy_push_rtmpq"));
            JsonUtils.mergeJson(obj, StrategyCenter.fetchStrategy("live_stream_strategy_push_rtm"));

            AVLog.ioi(TAG, "fetchStrategyCenterConfig config:" + obj);

            return obj;
        } catch (Exception e) {
            AVLog.ioi(TAG, "fetchStrategyCenterConfig error" + e);
        }

        return null;
    }

    private static final String TAG = "VeLivePusherConfiguration";
    private Context mContext;
    /**
     * This is a single final instance that every setter and build mutate in place, and
     * getExtraParams hands out that same instance.
     */
    private final LiveSdkSetting mExtraParams = new LiveSdkSetting();
}
