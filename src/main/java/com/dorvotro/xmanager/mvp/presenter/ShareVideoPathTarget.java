/*
 * Glide bitmap target for ShareVideoClickListener's fl_image_save and fl_download_share buttons
 * when the type is not "2". It writes the loaded bitmap to a file through
 * MediaUtils.saveBitmapToFile. It then passes that path, with the listener's context, to the
 * presenter's shareImageToDouyin. A failed load only shows a toast and sends no handler message.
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

public class ShareVideoPathTarget extends SimpleTarget<Bitmap> {

    public final ShareVideoClickListener listener;

    public ShareVideoPathTarget(ShareVideoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        ToastUtils.r("图片资源获取失败");
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        String path = MediaUtils.saveBitmapToFile(resource, listener.context);
        listener.presenter.shareImageToDouyin(listener.context, path);
    }
}
