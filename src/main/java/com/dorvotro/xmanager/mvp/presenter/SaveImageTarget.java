/*
 * Glide bitmap target started by ShareImageClickListener.loadAndSaveSharePic. When the picture
 * loads, it writes the bitmap to the gallery through MediaUtils. When the load fails, it shows a
 * toast. Either way it sends message 10003 to the loading handler of the listener's presenter, the
 * same handler that received 10002 just before the load began.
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

public class SaveImageTarget extends SimpleTarget<Bitmap> {

    /**
     * Only its presenter field is read here, to reach the loading handler; the bitmap is saved
     * with the separate context field.
     */
    public final ShareImageClickListener listener;
    public final Context context;

    public SaveImageTarget(ShareImageClickListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        ToastUtils.r("加载资源失败");
        BaseWebPresenter.getLoadingHandler(listener.presenter).sendEmptyMessage(10003);
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        BaseWebPresenter.getLoadingHandler(listener.presenter).sendEmptyMessage(10003);
        MediaUtils.saveImageToGallery(context, resource);
    }
}
