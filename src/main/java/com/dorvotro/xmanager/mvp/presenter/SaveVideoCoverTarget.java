/*
 * Glide bitmap target for ShareVideoClickListener's tv_save button when the share type is not "2".
 * It stores the loaded bitmap through MediaUtils.saveImageSilently, then opens the system share
 * flow for the returned Uri through ShareIntentUtils. It uses the listener's context for both
 * steps.
 */
package com.dorvotro.xmanager.mvp.presenter;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.common.MediaUtils;
import app.common.ShareIntentUtils;

public class SaveVideoCoverTarget extends SimpleTarget<Bitmap> {

    public final ShareVideoClickListener listener;

    public SaveVideoCoverTarget(ShareVideoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        Uri uri = MediaUtils.saveImageSilently(listener.context, resource);
        // A null Uri means nothing was saved, so the method returns without sharing and without
        // showing any message.
        if (uri == null) {
            return;
        }
        ShareIntentUtils.shareUri(listener.context, uri, "分享");
    }
}
