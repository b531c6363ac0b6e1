/*
 * CountDownTimer calls onTick every countDownInterval and onFinish at the end, and the caller must
 * still call start(). Both callbacks touch the TextView only while the activity is not finishing.
 */
package com.dorvotro.xmanager.view;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The "get code" button's countdown after an SMS code was sent: the button is disabled and shows
 * the seconds left, then offers to send again.
 */
public class CountDownTimerUtils extends CountDownTimer {

    private final Activity mActivity;
    private final TextView mTextView;
    /**
     * Whether the button becomes clickable again when the countdown ends; false leaves it
     * disabled.
     */
    private final boolean mEnableOnFinish;

    public CountDownTimerUtils(Activity activity, TextView textView, long millisInFuture,
                               long countDownInterval, boolean enableOnFinish) {
        super(millisInFuture, countDownInterval);
        this.mActivity = activity;
        this.mTextView = textView;
        this.mEnableOnFinish = enableOnFinish;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Ticks can still arrive after the activity starts finishing, because nothing here cancels
        // the timer; such ticks are dropped.
        if (mActivity.isFinishing()) return;
        mTextView.setEnabled(false);
        // Rounded up, so a 60 000 ms countdown starts at "60s".
        mTextView.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        if (mActivity.isFinishing()) return;
        mTextView.setText("重新获取验证码");
        mTextView.setEnabled(mEnableOnFinish);
    }
}
