/*
 * Deferred success step of ShareImageLoadListener. When it runs, it captures the listener's
 * imageView as a bitmap and shares it through the presenter's shareWechatBitmap with code 1001.
 */
package com.dorvotro.xmanager.mvp.presenter;

import android.app.Activity;

import app.common.MediaUtils;
import app.common.WeChatShareHelper;

public class ShareLayoutRunnable implements Runnable {
    private final ShareImageLoadListener listener;

    public ShareLayoutRunnable(ShareImageLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        WeChatShareHelper helper = new WeChatShareHelper();
        // The cast requires the listener's context to be an Activity.
        helper.register((Activity) listener.context);
        listener.presenter.shareWechatBitmap(listener.context, listener.details, 1001, MediaUtils.captureView(listener.imageView));
    }
}
