/*
 * The view is its own Runnable. start posts it one second ahead; each run lowers the count,
 * redraws and reposts until zero; stop or detaching removes the pending post.
 */
package com.dorvotro.xmanager.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Counts down seconds once a second, shown as "HH:mm:ss"; at zero it stops on "00:00:00".
 */
public class TimerTextView extends AppCompatTextView implements Runnable {

    private long mSeconds;
    private boolean mRun;

    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimes(long seconds) {
        mSeconds = Math.max(seconds, 0);
        show();
    }

    public boolean isRun() {
        return mRun;
    }

    public void start() {
        // Prevents a second chain of posts, which would make the count run twice as fast.
        if (mRun) return;
        mRun = true;
        postDelayed(this, 1000);
    }

    public void stop() {
        mRun = false;
        removeCallbacks(this);
    }

    @Override
    public void run() {
        if (!mRun) return;
        if (mSeconds > 0) mSeconds--;
        show();
        // Reaching zero ends the chain, so isRun() turns false without a call to stop().
        if (mSeconds == 0) {
            mRun = false;
        } else {
            postDelayed(this, 1000);
        }
    }

    private void show() {
        // Hours are not wrapped: 3725 gives "01:02:05", and 90 000 gives "25:00:00".
        setText(String.format(Locale.ROOT, "%02d:%02d:%02d", mSeconds / 3600, mSeconds / 60 % 60, mSeconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
