/*
 * A Switch that consumes every touch event and reports only finger-up to a stored click listener,
 * so touches never reach the base Switch and never toggle its checked state.
 */
package com.dorvotro.xmanager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Switch;

import androidx.annotation.Nullable;

public class MySwitch extends Switch
{

    public OnClickListener l;

    public MySwitch(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        //只在抬起时通知点击监听，触摸本身不切换开关状态
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                if(null != l)
                {
                    l.onClick(this);
                }
                break;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l)
    {
        // Stores the listener instead of passing it to the base view, and a null listener turns
        // off notification.
        this.l = l;
    }
}
