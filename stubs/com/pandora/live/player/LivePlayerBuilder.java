// Stand-in for the live player SDK's player builder (not served by any registry).
package com.pandora.live.player;

import android.content.Context;

import com.ss.videoarch.liveplayer.ILiveListener;
import com.ss.videoarch.liveplayer.ILivePlayer;
import com.ss.videoarch.liveplayer.LivePlayer;

/**
 * Collects the listener and settings of one player; build() makes the player.
 */
public class LivePlayerBuilder {
    private final Context context;
    private ILiveListener listener;
    private Object networkClient;
    private int closeRetry;

    private LivePlayerBuilder(Context context) {
        this.context = context;
    }

    public static LivePlayerBuilder newBuilder(Context context) {
        return new LivePlayerBuilder(context);
    }

    public LivePlayerBuilder setListener(ILiveListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The client the player would fetch the stream with. The stand-in fetches nothing, so any
     * client object is accepted and kept.
     */
    public LivePlayerBuilder setNetworkClient(Object networkClient) {
        this.networkClient = networkClient;
        return this;
    }

    /**
     * Retries after the stream closes; 0 gives up at once.
     */
    public LivePlayerBuilder setCloseRetry(int closeRetry) {
        this.closeRetry = closeRetry;
        return this;
    }

    public ILivePlayer build() {
        return new LivePlayer(context, listener, networkClient, closeRetry);
    }
}
