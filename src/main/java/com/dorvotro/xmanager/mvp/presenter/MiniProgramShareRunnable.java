/*
 * Deferred task that ShareImageLoadListener posts after a failed image load. It shares the WeChat
 * mini program named in the listener's ShareDetails, using the given bitmap.
 */
package com.dorvotro.xmanager.mvp.presenter;

import android.app.Activity;
import android.graphics.Bitmap;

import app.common.WeChatShareHelper;

public class MiniProgramShareRunnable implements Runnable {
    private final ShareImageLoadListener listener;
    private final Bitmap bitmap;

    public MiniProgramShareRunnable(ShareImageLoadListener listener, Bitmap bitmap) {
        this.listener = listener;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        WeChatShareHelper helper = new WeChatShareHelper();
        // The cast requires listener.context to be an Activity, and a ClassCastException is thrown
        // otherwise.
        helper.register((Activity) listener.context);
        helper.shareMiniProgram(listener.context, listener.details.getMiniProgramPath(), listener.details.getShareTitle(), bitmap, false);
    }
}
