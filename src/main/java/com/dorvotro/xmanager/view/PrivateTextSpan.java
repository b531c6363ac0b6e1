/*
 * ClickableSpan calls onClick when the span is tapped in a TextView that uses a link movement
 * method, and calls updateDrawState when the span's text is drawn.
 */
package com.dorvotro.xmanager.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.common.ActivityLauncher;

/**
 * A link in the agreement text that opens its page (service terms, privacy) in the app's web
 * screen with a title bar.
 */
public class PrivateTextSpan extends ClickableSpan {

    private final String mUrl;
    private final Context mContext;

    public PrivateTextSpan(String url, Context context) {
        this.mUrl = url;
        this.mContext = context;
    }

    @Override
    public void onClick(View widget) {
        ActivityLauncher.openWebTitle(mContext, mUrl);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Sets the colour and drops the underline without calling super, so the theme's link
        // colour never applies.
        ds.setColor(Color.parseColor("#3C7BF6"));
        ds.setUnderlineText(false);
    }
}
