/*
 * Glide target for the fl_image_save and fl_download_share clicks on non-video content: it writes
 * the loaded bitmap to a file and passes that path to the presenter's Douyin image share. It reads
 * presenter and context back through the owning ShareClickListener.
 */
package com.dorvotro.xmanager.mvp.presenter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.common.MediaUtils;

public class BitmapShareTarget extends SimpleTarget<Bitmap> {
    private final ShareClickListener listener;

    public BitmapShareTarget(ShareClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Unlike BitmapSaveTarget, failure posts no message to the presenter's handler.
        super.onLoadFailed(errorDrawable);
        ToastUtils.r("图片资源获取失败");
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        String imagePath = MediaUtils.saveBitmapToFile(resource, listener.context);
        listener.presenter.shareImageToDouyin(listener.context, imagePath);
    }
}
