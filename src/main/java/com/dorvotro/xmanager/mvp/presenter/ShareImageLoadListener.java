/*
 * Glide request listener for a share image load. Either outcome posts 10003 to the presenter's
 * handler and then, 500 ms later, shares to WeChat. On success ShareLayoutRunnable shares a
 * capture of imageView; on failure MiniProgramShareRunnable shares the mini program with the
 * bundled default image. Its fields are public so those runnables can read them.
 */
package com.dorvotro.xmanager.mvp.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.e;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.enity.ShareDetails;

public class ShareImageLoadListener implements RequestListener<Drawable> {
    public final BaseWebPresenter presenter;
    public final Context context;
    public final ShareDetails details;
    public final ImageView imageView;

    public ShareImageLoadListener(BaseWebPresenter presenter, Context context, ShareDetails details, ImageView imageView) {
        this.presenter = presenter;
        this.context = context;
        this.details = details;
        this.imageView = imageView;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        e.k((exception != null ? exception.getMessage() : null) + "=================");
        BaseWebPresenter.getHandler(presenter).sendEmptyMessage(10003);
        // Fallback bitmap decoded from app resources, so the mini program share still has an
        // image.
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_share_default);
        new Handler().postDelayed(new MiniProgramShareRunnable(this, icon), 500);
        // Returning false leaves the event unconsumed, so Glide still passes the error to the
        // target as usual.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        BaseWebPresenter.getHandler(presenter).sendEmptyMessage(10003);
        // The target gets the drawable only after this returns false, so the capture of imageView
        // is deferred to the runnable instead of being taken here.
        new Handler().postDelayed(new ShareLayoutRunnable(this), 500);
        return false;
    }

}
