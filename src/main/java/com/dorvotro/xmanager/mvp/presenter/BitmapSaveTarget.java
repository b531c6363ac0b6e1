/*
 * Receives the bitmap from the Glide load started in ShareClickListener.downloadSharePic and saves
 * it to the device gallery through MediaUtils. downloadSharePic posts message 10002 before that
 * load starts, and this target posts 10003 whichever way the load ends.
 */
package com.dorvotro.xmanager.mvp.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.common.MediaUtils;

public class BitmapSaveTarget extends SimpleTarget<Bitmap> {
    private final ShareClickListener listener;
    private final Context context;

    public BitmapSaveTarget(ShareClickListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        ToastUtils.r("加载资源失败");
        // Failure and success both post 10003, so whatever the handler does for it happens
        // regardless of outcome.
        BaseWebPresenter.getHandler(listener.presenter).sendEmptyMessage(10003);
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // This is queued before the save is attempted, so the handler still gets 10003 if saving
        // throws.
        BaseWebPresenter.getHandler(listener.presenter).sendEmptyMessage(10003);
        MediaUtils.saveImageToGallery(context, resource);
    }
}
