/*
 * The builder only collects options. create() passes it to the private constructor, which measures
 * the content view at its natural size, fixes the popup's width and height from that measurement,
 * and finds the owning Activity's window for dimming. showAsDropDown lowers that window's alpha
 * before showing. The dismiss listener runs however the popup closes and sets the alpha back to 1.
 */
package com.dorvotro.xmanager.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup menu around a content view, built with PopupWindowBuilder. It can dim the window behind
 * it while shown; its height is known right after create(), so callers can place it above an
 * anchor.
 */
public class CustomPopWindow {

    private final PopupWindow mPopupWindow;
    private final Window mWindow;
    private final boolean mDark;
    private final float mDarkAlpha;

    private CustomPopWindow(PopupWindowBuilder b) {
        View view = b.view;
        // UNSPECIFIED in both directions lets the view report its full wanted size, so getHeight()
        // is valid before the popup is shown.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(view.getMeasuredHeight());
        mPopupWindow.setWidth(view.getMeasuredWidth());
        mPopupWindow.setFocusable(b.focusable);
        mPopupWindow.setOutsideTouchable(b.outsideTouchable);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // 0 means no style was chosen, so the platform's default animation stays.
        if (b.animationStyle != 0) mPopupWindow.setAnimationStyle(b.animationStyle);
        Activity activity = activityOf(b.context);
        // A context that is neither an Activity nor wrapped around one gives no window, and
        // dimming is then turned off on the next line.
        mWindow = activity == null ? null : activity.getWindow();
        mDark = b.backgroundDark && mWindow != null;
        mDarkAlpha = b.darkAlpha;
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mDark) setWindowAlpha(1f);
            }
        });
    }

    /**
     * Unwraps ContextWrapper layers until an Activity appears. An application context ends the
     * chain without finding one and yields null.
     */
    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /**
     * Changes the alpha of the whole activity window rather than adding a separate dim layer; 0.7
     * draws the window at 70% opacity.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.alpha = alpha;
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mWindow.setAttributes(lp);
    }

    public int getHeight() {
        return mPopupWindow.getHeight();
    }

    public int getWidth() {
        return mPopupWindow.getWidth();
    }

    public void showAsDropDown(View anchor, int xOff, int yOff) {
        // Dims first and then shows, so the darkening and the popup appear together.
        if (mDark) setWindowAlpha(mDarkAlpha);
        mPopupWindow.showAsDropDown(anchor, xOff, yOff);
    }

    /**
     * Closing through here also triggers the dismiss listener, which undims the window.
     */
    public void dissmiss() {
        mPopupWindow.dismiss();
    }

    public static class PopupWindowBuilder {

        private final Context context;
        private View view;
        private boolean backgroundDark;
        /**
         * Used only when enableBackgroundDark(true) was set and an activity window was found.
         */
        private float darkAlpha = 0.7f;
        private boolean focusable = true;
        private boolean outsideTouchable = true;
        private int animationStyle;

        public PopupWindowBuilder(Context context) {
            this.context = context;
        }

        public PopupWindowBuilder setView(View view) {
            this.view = view;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            this.backgroundDark = dark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            this.darkAlpha = alpha;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int style) {
            this.animationStyle = style;
            return this;
        }

        /**
         * setView must have been called with a view first, because the constructor measures it at
         * once.
         */
        public CustomPopWindow create() {
            return new CustomPopWindow(this);
        }
    }
}
