/*
 * Implements each player listener callback by writing one debug-level line under the tag "Player";
 * it keeps no state and forwards nothing, so attaching it only adds logcat output. Only onError,
 * onMonitorLog, onResolutionDegrade and onSeiUpdate put their arguments into the message. The
 * stall times, buffers, surfaces, and the priority and text given to onReportALog are dropped.
 */
package app.common;

import android.util.Log;
import android.view.Surface;

import com.ss.videoarch.liveplayer.ILiveListener;
import com.ss.videoarch.liveplayer.log.LiveError;

import java.nio.ByteBuffer;

import org.json.JSONObject;

/**
 * 播放器event listener
 */
public class PlayerEventLogger extends ILiveListener.Stub {

    @Override
    public void onAudioRenderStall(int stallTime) {
        Log.d("Player","音频渲染卡顿");
    }
    @Override
    public void onBinarySeiUpdate(ByteBuffer buffer) {
        Log.d("Player","接收到二进制SEI信息");
    }
    @Override
    public void onCacheFileCompletion() {
        Log.d("Player","缓存结束");
    }
    @Override
    public void onCompletion() {
        Log.d("Player","播放完成");
    }
    @Override
    public void onError(LiveError error) {
        // String concatenation calls the error's toString, and a null error is printed as "null"
        // instead of throwing.
        Log.d("Player","播放器错误: "+error);
    }
    @Override
    public void onFirstFrame(boolean isAudio) {
        Log.d("Player","首帧渲染");
    }
    @Override
    public void onMonitorLog(JSONObject json, String jsonString) {
        // Both the JSONObject and its string form are appended with no separator, so the same
        // content can appear twice in one line.
        Log.d("Player","日志回调"+json+jsonString);
    }
    @Override
    public void onPrepared() {
        Log.d("Player","准备播放");
    }
    @Override
    public void onReportALog(int priority, String log) {
        // The priority and log text passed in are not included; only a fixed message is written.
        Log.d("Player","上报到 ALog");    }
    @Override
    public void onResolutionDegrade(String definition) {
        Log.d("Player","降级"+definition);    }
    @Override
    public void onSeiUpdate(String sei) {
        Log.d("Player","接收到SEI信息:"+sei);
    }
    @Override
    public void onStallEnd() {
        Log.d("Player","卡顿-缓存结束");
    }
    @Override
    public void onStallStart() {
        Log.d("Player","卡顿-开始缓存");
    }
    @Override
    public void onTextureRenderDrawFrame(Surface surface) {
        Log.d("Player","开始渲染");
    }
    @Override
    public void onVideoRenderStall(int stallTime) {
        Log.d("Player","视频渲染卡顿");    }
}
