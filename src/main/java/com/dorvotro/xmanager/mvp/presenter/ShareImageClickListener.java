/*
 * Handles button clicks from a goods share dialog by switching on the clicked view id. Each id
 * runs one action: dismiss the dialog, copy the link, save or share a captured bitmap, hand off to
 * a WeChatShareHelper, or load the share picture with Glide. Report calls go through the goods
 * views from BaseWebPresenter's static getters, via sendShareGoodsCall. The delayed buttons copy
 * the share title, show a toast, and post their work 500 ms later. Two Glide paths finish in
 * different targets: SaveImageTarget saves to the gallery and signals the loading handler, and
 * ShareImageLoadTarget saves to a file and calls shareImageToDouyin.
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


public class ShareImageClickListener implements CommonDialog.ButtonClickListener {

    public final BaseWebPresenter presenter;
    public final Context context;
    public final ShareDetails details;
    public final ImageView posterView;
    /**
     * Captured by tv_timeline_share, fl_save_share and tv_share. For those buttons the coupon and
     * video listeners capture their layout instead.
     */
    public final ImageView shareView;
    /**
     * Only fl_share captures this view to a bitmap.
     */
    public final ImageView wechatView;
    public final CommonDialog dialog;
    /**
     * Only tv_image_share uses this layout.
     */
    public final ConstraintLayout layout;

    public ShareImageClickListener(BaseWebPresenter presenter, Context context, ShareDetails details, ImageView posterView, ImageView shareView, ImageView wechatView, CommonDialog dialog, ConstraintLayout constraintLayout) {
        this.presenter = presenter;
        this.context = context;
        this.details = details;
        this.posterView = posterView;
        this.shareView = shareView;
        this.wechatView = wechatView;
        this.dialog = dialog;
        this.layout = constraintLayout;
    }

    /**
     * Runs from tv_send after the delay: it reports through the goods poster view, then passes
     * posterView itself, not a bitmap, to shareWechatFromView.
     */
    private void sharePoster(Context context, ShareDetails details, ImageView posterView) {
        BaseWebPresenter.getGoodsPosterView(presenter).sendShareGoodsCall(new ShareSavePromoteCall(1, "1"));
        presenter.shareWechatFromView(context, details, 1001, posterView);
    }

    /**
     * Builds a new WeChatShareHelper on each call and registers it against the Activity, so
     * context must be an Activity.
     */
    private void shareBitmap(Context context, ImageView shareView) {
        BaseWebPresenter.getGoodsBitmapView(presenter).sendShareGoodsCall(new ShareSavePromoteCall(2, "1"));
        WeChatShareHelper weChatShareHelper = new WeChatShareHelper();
        weChatShareHelper.register((Activity) context);
        weChatShareHelper.shareImageToTimeline(MediaUtils.captureView(shareView));
    }

    /**
     * Static. It captures shareView when it runs, which is 500 ms after the click for
     * fl_save_share.
     */
    public static void saveImage(Context context, ImageView shareView) {
        MediaUtils.saveImageToGallery(context, MediaUtils.captureView(shareView));
    }

    /**
     * For type "2", this passes getSharePicBase64 to downloadAndShareVideo with false. Otherwise
     * it sends 10002 to the loading handler and loads the picture into SaveImageTarget, which
     * sends 10003 on success and on failure. Here the value is loaded unchanged, without the image
     * path prefix that fl_download_share adds.
     */
    private void loadAndSaveSharePic(ShareDetails details, Context context) {
        if (TextUtils.equals(details.getType(), "2")) {
            presenter.downloadAndShareVideo(context, details.getSharePicBase64(), false);
        } else {
            BaseWebPresenter.getLoadingHandler(presenter).sendEmptyMessage(10002);
            Glide.with(context)
                    .asBitmap()
                    .load(details.getSharePicBase64())
                    .into(new SaveImageTarget(this, context));
        }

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
                new Handler().postDelayed(() -> loadAndSaveSharePic(details, context), 500L);
                break;
            case R.id.tv_timeline_share:
                BaseWebPresenter.getGoodsTimelineView(presenter).sendShareGoodsCall(new ShareSavePromoteCall(2, "1"));
                WeChatShareHelper weChatShareHelper = new WeChatShareHelper();
                weChatShareHelper.register((Activity) context);
                weChatShareHelper.shareImage(MediaUtils.captureView(shareView));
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
                new Handler().postDelayed(() -> saveImage(context, shareView), 500L);
                break;
            // Both ids run the same branch.
            case R.id.fl_image_save:
            case R.id.fl_download_share:
                // TextUtils.equals accepts null, so a null type takes the image branch.
                if (TextUtils.equals(details.getType(), "2")) {
                    BaseWebPresenter.getGoodsDownloadView(presenter).sendShareGoodsCall(new ShareSavePromoteCall(5, "2"));
                    presenter.downloadAndShareVideo(context, details.getSharePicBase64(), true);
                } else {
                    BaseWebPresenter.getGoodsSaveView(presenter).sendShareGoodsCall(new ShareSavePromoteCall(6, "2"));
                    String path = details.getSharePicBase64();
                    // paths without "http" are prefixed with the image host
                    if (!details.getSharePicBase64().contains("http")) {
                        path = UserInfoManager.get().getImgPath() + details.getSharePicBase64();
                    }
                    Glide.with(context)
                            .asBitmap()
                            .load(path)
                            .into(new ShareImageLoadTarget(this));
                }
                break;
            case R.id.fl_share:
                BaseWebPresenter.getGoodsWechatView(presenter).sendShareGoodsCall(new ShareSavePromoteCall(1, "1"));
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
                new Handler().postDelayed(() -> shareBitmap(context, shareView), 500L);
                break;
        }
    }
}
