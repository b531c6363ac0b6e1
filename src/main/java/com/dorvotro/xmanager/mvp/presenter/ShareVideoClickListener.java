/*
 * Handles button clicks from an activity share dialog by switching on the clicked view id. Each id
 * runs one action: dismiss the dialog, copy the link, download the video or file, save or share a
 * captured bitmap, hand off to a WeChatShareHelper, or load a picture with Glide. Report calls go
 * through the activity views from BaseWebPresenter's static getters, via sendShareActivityCall.
 * The delayed buttons copy the share title, show a toast, and post their work 500 ms later. Glide
 * loads finish in ShareVideoPathTarget, which saves to a file and calls shareImageToDouyin, or in
 * SaveVideoCoverTarget, which saves silently and opens the system share flow.
 */
package com.dorvotro.xmanager.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.common.utils.ToastUtils;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.enity.ShareDetails;
import com.dorvotro.xmanager.enity.webToJs.ShareSavePromoteCall;

import dialog.CommonDialog;

import clipboard.ClipboardHelper;

import app.common.MediaUtils;
import app.common.ShareIntentUtils;
import app.common.WeChatShareHelper;


public class ShareVideoClickListener implements CommonDialog.ButtonClickListener {

    public final BaseWebPresenter presenter;

    /**
     * Also read by ShareVideoPathTarget and SaveVideoCoverTarget. It is cast to Activity wherever
     * a WeChatShareHelper is registered.
     */
    public final Context context;

    public final ShareDetails details;

    public final ImageView posterView;

    /**
     * Only fl_share captures this view to a bitmap.
     */
    public final ImageView wechatView;

    public final CommonDialog dialog;

    /**
     * Captured by tv_timeline_share, tv_image_share, fl_save_share and tv_share.
     */
    public final ConstraintLayout layout;

    public ShareVideoClickListener(BaseWebPresenter presenter, Context context, ShareDetails details, ImageView posterView,
                                   ConstraintLayout layout, ImageView wechatView, CommonDialog dialog) {
        this.presenter = presenter;
        this.context = context;
        this.details = details;
        this.posterView = posterView;
        this.layout = layout;
        this.wechatView = wechatView;
        this.dialog = dialog;
    }

    /**
     * Runs from tv_send after the delay: it reports through the activity poster view, then passes
     * posterView itself to shareWechatFromView.
     */
    private void sharePoster(Context context, ShareDetails details, ImageView posterView) {
        BaseWebPresenter.getActivityPosterView(presenter).sendShareActivityCall(new ShareSavePromoteCall(1, "1"));
        presenter.shareWechatFromView(context, details, 1001, posterView);
    }

    /**
     * Builds a new WeChatShareHelper on each call, registers it against the Activity, and shares
     * the captured layout to the timeline.
     */
    private void shareBitmap(Context context, ConstraintLayout constraintLayout) {
        BaseWebPresenter.getActivityBitmapView(presenter).sendShareActivityCall(new ShareSavePromoteCall(2, "1"));
        WeChatShareHelper weChatShareHelper = new WeChatShareHelper();
        weChatShareHelper.register((Activity) context);
        weChatShareHelper.shareImageToTimeline(MediaUtils.captureView(constraintLayout));
    }

    /**
     * Static. The layout is captured when the method runs, 500 ms after the fl_save_share click.
     */
    public static void saveImage(Context context, ConstraintLayout constraintLayout) {
        MediaUtils.saveImageToGallery(context, MediaUtils.captureView(constraintLayout));
    }

    /**
     * Unlike the fl_download_share branch, this reads getShareVideoURL and passes false; it sends
     * no report call.
     */
    private void sendShareVideo(Context context, ShareDetails details) {
        presenter.downloadAndShareVideo(context, details.getShareVideoURL(), false);
    }

    @Override
    public void onClick(View v, CommonDialog dialog) {
        switch (v.getId()) {
            case R.id.tv_cancel://取消
                this.dialog.dismiss();
                break;
            case R.id.tv_copy:
                presenter.showCopyLinkDialog(context, details.getShareLink());
                break;
            case R.id.tv_dy:
                ToastUtils.makeText(context, "文案已复制，可粘贴使用", Toast.LENGTH_SHORT).show();
                // the title is copied first, the next step runs after a short delay
                ClipboardHelper.copyText(details.getShareTitle());
                // The lambda runs on the looper of the thread that called onClick, 500 ms after
                // the clipboard copy.
                new Handler().postDelayed(() -> sendShareVideo(context, details), 500L);
                break;
            case R.id.tv_timeline_share:
                BaseWebPresenter.getActivityTimelineView(presenter).sendShareActivityCall(new ShareSavePromoteCall(2, "1"));
                WeChatShareHelper weChatShareHelper = new WeChatShareHelper();
                weChatShareHelper.register((Activity) context);
                weChatShareHelper.shareImage(MediaUtils.captureView(layout));
                break;
            case R.id.tv_image_share://分享图片
                // If the silent save returns null, nothing is shared and no message is shown.
                Uri image = MediaUtils.saveImageSilently(context, MediaUtils.captureView(layout));
                if (image != null) {
                    ShareIntentUtils.shareUri(context, image, "分享");
                }
                break;
            case R.id.fl_save_share:
                ToastUtils.makeText(context, "文案已复制，可粘贴使用", Toast.LENGTH_SHORT).show();
                ClipboardHelper.copyText(details.getShareTitle());
                new Handler().postDelayed(() -> saveImage(context, layout), 500L);
                break;
            // Both ids run the same branch.
            case R.id.fl_image_save:
            case R.id.fl_download_share:
                // TextUtils.equals accepts null, so a null type takes the image branch. Type "2"
                // here passes getSharePicBase64, not getShareVideoURL, with true.
                if (TextUtils.equals(details.getType(), "2")) {
                    BaseWebPresenter.getActivityDownloadView(presenter).sendShareActivityCall(new ShareSavePromoteCall(5, "2"));
                    presenter.downloadAndShareVideo(context, details.getSharePicBase64(), true);
                } else {
                    BaseWebPresenter.getActivitySaveView(presenter).sendShareActivityCall(new ShareSavePromoteCall(6, "2"));
                    String path = details.getSharePicBase64();
                    // paths without "http" are prefixed with the image host
                    if (!details.getSharePicBase64().contains("http")) {
                        path = UserInfoManager.get().getImgPath() + details.getSharePicBase64();
                    }
                    Glide.with(context)
                            .asBitmap()
                            .load(path)
                            .into(new ShareVideoPathTarget(this));
                }
                break;
            case R.id.tv_save:
                // Neither path sends a report call. Type "2" hands getShareVideoURL to
                // downloadAndShareFile. Other types load the raw getSharePicBase64 value, with no
                // image path prefix, into SaveVideoCoverTarget.
                if (TextUtils.equals(details.getType(), "2")) {
                    presenter.downloadAndShareFile(context, details.getShareVideoURL());
                } else {
                    Glide.with(context)
                            .asBitmap()
                            .load(details.getSharePicBase64())
                            .into(new SaveVideoCoverTarget(this));
                }
                break;
            case R.id.fl_share:
                BaseWebPresenter.getActivityWechatView(presenter).sendShareActivityCall(new ShareSavePromoteCall(1, "1"));
                // Captures wechatView at click time and sends the bitmap with no clipboard step or
                // delay.
                presenter.shareWechatBitmap(context, details, 1001, MediaUtils.captureView(wechatView));
                break;
            case R.id.tv_send:
                ToastUtils.makeText(context, "文案已复制，可粘贴使用", Toast.LENGTH_SHORT).show();
                ClipboardHelper.copyText(details.getShareTitle());
                new Handler().postDelayed(() -> sharePoster(context, details, posterView), 500L);
                break;
            case R.id.tv_share:
                ToastUtils.makeText(context, "文案已复制，可粘贴使用", Toast.LENGTH_SHORT).show();
                ClipboardHelper.copyText(details.getShareTitle());
                new Handler().postDelayed(() -> shareBitmap(context, layout), 500L);
                break;
        }
    }
}
