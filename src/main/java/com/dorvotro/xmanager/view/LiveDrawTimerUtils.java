/*
 * Counts down to a draw, showing the remaining time in one TextView and hiding a second view when
 * time runs out. CountDownTimer calls onTick each interval with the milliseconds left, then
 * onFinish once, and both keep the first view disabled and unclickable. Nothing runs until the
 * caller calls start().
 */
package com.dorvotro.xmanager.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.dorvotro.xmanager.R;

import app.common.TimeFormatUtils;

/**  直播间加载开奖倒计时
 */
public class LiveDrawTimerUtils extends CountDownTimer
{
    private TextView mTextView;    //开奖倒计时
    private Context mContext;
    private TextView mTextToast;

    public LiveDrawTimerUtils(Context context, TextView btn, long millisInFuture, long countDownInterval, TextView toast)
    {
        super(millisInFuture, countDownInterval);
        this.mTextView = btn;
        this.mContext = context;
        this.mTextToast = toast;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onFinish()
    {
        //设置倒计时结束之后的按钮样式
        mTextView.setText("");
        mTextView.setClickable(false);
        mTextView.setEnabled(false);
        // At finish the text is cleared and the colour switches from colorThemes to colorTabOff.
        mTextView.setTextColor(mContext.getResources().getColor(R.color.colorTabOff));

        mTextToast.setVisibility(View.GONE);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onTick(long millisUntilFinished)
    {
        //设置倒计时时间
        mTextView.setClickable(false);
        mTextView.setEnabled(false);
        // Wraps the TimeFormatUtils duration in full-width parentheses, followed by the suffix
        // meaning "until the draw".
        mTextView.setText("（"+ TimeFormatUtils.formatDuration(millisUntilFinished)+"后开奖）");
        mTextView.setTextColor(mContext.getResources().getColor(R.color.colorThemes));
    }
}
