// Stand-in for the live player SDK's player interface (not served by any registry).
package com.ss.videoarch.liveplayer;

import android.view.SurfaceHolder;

/**
 * A pull-stream player: give it a surface and stream info, then play.
 */
public interface ILivePlayer {
    void setIntOption(int key, int value);

    void setSurfaceHolder(SurfaceHolder holder);

    void setStreamInfo(String streamInfo);

    void play();

    void pause();

    void stop();

    void release();
}
