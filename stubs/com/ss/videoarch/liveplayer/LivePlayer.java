// Stand-in for the live player SDK's player (not served by any registry). It is a renderer that
// shows nothing: it keeps its state and reports to the listener as a player would.
package com.ss.videoarch.liveplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.SurfaceHolder;

import com.ss.videoarch.liveplayer.log.LiveError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * play() with a stream URL reports onPrepared and then onFirstFrame; with no URL it reports
 * onError. A resume after pause() reports nothing new. After release() every call is ignored.
 */
public class LivePlayer implements ILivePlayer {
    private enum State { IDLE, PLAYING, PAUSED, STOPPED, RELEASED }

    private final Context context;
    private final Object networkClient;
    private final int closeRetry;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final SparseIntArray options = new SparseIntArray();
    private ILiveListener listener;
    private SurfaceHolder surfaceHolder;
    private String url;
    private State state = State.IDLE;

    public LivePlayer(Context context, ILiveListener listener, Object networkClient, int closeRetry) {
        this.context = context;
        this.listener = listener;
        this.networkClient = networkClient;
        this.closeRetry = closeRetry;
    }

    @Override
    public void setIntOption(int key, int value) {
        options.put(key, value);
    }

    @Override
    public void setSurfaceHolder(SurfaceHolder holder) {
        surfaceHolder = holder;
    }

    /**
     * Takes the first URL of the composer's stream info.
     */
    @Override
    public void setStreamInfo(String streamInfo) {
        try {
            JSONArray urls = new JSONObject(streamInfo).getJSONArray("urls");
            url = urls.length() > 0 ? urls.getJSONObject(0).optString("url", null) : null;
        } catch (JSONException e) {
            url = null;
        }
    }

    @Override
    public void play() {
        if (state == State.RELEASED || state == State.PLAYING) {
            return;
        }
        State from = state;
        if (url == null || url.isEmpty()) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(new LiveError(LiveError.NO_STREAM_URL, "no stream url"));
                }
            });
            return;
        }
        state = State.PLAYING;
        if (from == State.PAUSED) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onPrepared();
                listener.onFirstFrame(false);
            }
        });
    }

    @Override
    public void pause() {
        if (state == State.PLAYING) {
            state = State.PAUSED;
        }
    }

    @Override
    public void stop() {
        if (state != State.RELEASED) {
            state = State.STOPPED;
        }
    }

    @Override
    public void release() {
        state = State.RELEASED;
        listener = null;
        surfaceHolder = null;
    }

    /**
     * Events reach the listener on the main thread, and none after release.
     */
    private void post(final Runnable event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (state != State.RELEASED && listener != null) {
                    event.run();
                }
            }
        });
    }
}
