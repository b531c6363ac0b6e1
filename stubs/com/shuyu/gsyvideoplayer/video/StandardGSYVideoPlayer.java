// Stand-in for the video player library's player view (not served by any registry). It hands the
// playing on to media3 ExoPlayer and draws a plain frame of controls in code.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.SeekParameters;

import b8.h;

/**
 * A video view: setUp gives the URL, startPlayLogic starts it, onVideoPause and onVideoResume
 * follow the screen. The start button pauses and resumes; with touch on, a tap on the picture
 * shows or hides the controls. Events go to the h callback.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    /**
     * Only the picture, the back, fullscreen and start buttons and a title are drawn; the
     * library's player view also shows a seek bar, play times and a loading indicator.
     */
    private final SurfaceView surfaceView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private final ImageView startButton;
    private final TextView titleView;
    private ExoPlayer player;
    private String url;
    private boolean prepared;
    private boolean touchWidget;
    private boolean needOrientationUtils = true;
    private h callback;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        backButton = button(context, android.R.drawable.ic_menu_revert, Gravity.TOP | Gravity.START);
        fullscreenButton = button(context, android.R.drawable.ic_menu_crop, Gravity.BOTTOM | Gravity.END);
        startButton = button(context, android.R.drawable.ic_media_play, Gravity.CENTER);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        addView(titleView, titleParams);
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    startPlayLogic();
                } else if (player.isPlaying()) {
                    onVideoPause();
                } else {
                    onVideoResume();
                }
            }
        });
        surfaceView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (touchWidget) {
                    int visibility = startButton.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE;
                    startButton.setVisibility(visibility);
                    titleView.setVisibility(visibility);
                }
            }
        });
    }

    private ImageView button(Context context, int icon, int gravity) {
        ImageView view = new ImageView(context);
        view.setImageResource(icon);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        addView(view, new LayoutParams(size, size, gravity));
        return view;
    }

    /**
     * Sets the video to play. cacheWithPlay asks for playing through a cache, which the stand-in
     * does not keep; the title is shown at the top.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleView.setText(title);
        return true;
    }

    /**
     * Prepares and plays the URL from setUp with ExoPlayer, making this the player of the
     * manager (y7.c_2) and applying its "enable-accurate-seek" option.
     */
    public void startPlayLogic() {
        release();
        y7.c_2.r().setCurrent(this);
        player = new ExoPlayer.Builder(getContext()).build();
        if (y7.c_2.r().option("enable-accurate-seek", 0) == 1) {
            player.setSeekParameters(SeekParameters.EXACT);
        }
        player.setVideoSurfaceView(surfaceView);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_READY && !prepared) {
                    prepared = true;
                    if (callback != null) callback.s(url);
                } else if (state == Player.STATE_ENDED) {
                    if (callback != null) callback.e(url);
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                startButton.setImageResource(isPlaying ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                if (callback != null) callback.k(url, error);
            }
        });
        if (callback != null) callback.o(url);
        player.setMediaItem(MediaItem.fromUri(url == null ? "" : url));
        player.prepare();
        player.play();
    }

    public void onVideoPause() {
        if (player != null) {
            player.pause();
        }
    }

    public void onVideoResume() {
        if (player != null) {
            player.play();
        }
    }

    /**
     * Stops playing and frees the ExoPlayer.
     */
    public void release() {
        if (player != null) {
            player.release();
            player = null;
            prepared = false;
        }
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * Here the flag only lets a tap on the picture show or hide the start button and title; in the
     * library it turns on swipe gestures for seeking, volume and brightness.
     */
    public void setIsTouchWiget(boolean touchWidget) {
        this.touchWidget = touchWidget;
    }

    /**
     * Whether the player turns the screen itself on fullscreen; the stand-in has no fullscreen of
     * its own, so the setting is only kept.
     */
    public void setNeedOrientationUtils(boolean need) {
        needOrientationUtils = need;
    }

    /**
     * Null stops the events.
     */
    public void setVideoAllCallBack(h callback) {
        this.callback = callback;
    }
}
