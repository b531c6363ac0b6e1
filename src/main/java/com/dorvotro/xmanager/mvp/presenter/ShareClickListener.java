/*
 * Handles the buttons of the share dialog, choosing one share, save or copy path by the clicked
 * view's id. The WeChat paths share a bitmap of bitmapView, cardView or layout taken with
 * MediaUtils.captureView, and most paths first send a ShareSavePromoteCall through one of
 * BaseWebPresenter's static view accessors. The copy-text buttons put the share title on the
 * clipboard and run their action 500 ms later on a new Handler. The image-URL paths hand off to
 * Glide, and the BitmapShareTarget and BitmapSaveTarget callbacks read presenter and context back
 * from this object, so those two fields are public.
 */
package com.dorvotro.xmanager.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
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

/**
 * <pre>
 *     desc  : 分享弹窗点击
 * </pre>
 */
public class ShareClickListener implements CommonDialog.ButtonClickListener {
    public final BaseWebPresenter presenter;
    public final Context context;
    private final ShareDetails details;
    private final ImageView cardView;
    private final ConstraintLayout layout;
    private final ImageView bitmapView;
    /**
     * tv_cancel dismisses this dialog, captured at construction, and ignores the dialog passed to
     * onClick.
     */
    private final CommonDialog dialog;

    public ShareClickListener(BaseWebPresenter presenter, Context context, ShareDetails details, ImageView cardView, ConstraintLayout layout, ImageView bitmapView, CommonDialog dialog) {
        this.presenter = presenter;
        this.context = context;
        this.details = details;
        this.cardView = cardView;
        this.layout = layout;
        this.bitmapView = bitmapView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view, CommonDialog dialog) {
        // Ids that are not listed fall to default and do nothing.
        switch (view.getId()) {
            default:
                break;
            case R.id.tv_cancel:
                this.dialog.dismiss();
                break;
            case R.id.fl_share:
                // fl_share and the delayed tv_send both send (1, "1") and share with code 1001.
                // fl_share passes a bitmap of bitmapView captured now, while tv_send passes
                // cardView itself.
                BaseWebPresenter.getBitmapCardView(presenter).sendShareGoodsCall(new ShareSavePromoteCall(1, "1"));
                presenter.shareWechatBitmap(context, details, 1001, MediaUtils.captureView(bitmapView));
                break;
            case R.id.tv_timeline_share:
                // This shares layout right away through shareImage, whereas tv_share shares the
                // same layout through shareImageToTimeline after the copy delay.
                BaseWebPresenter.getBitmapLayoutView(presenter).sendShareGoodsCall(new ShareSavePromoteCall(2, "1"));
                WeChatShareHelper helper2 = new WeChatShareHelper();
                // register needs context to be an Activity; any other Context throws
                // ClassCastException here.
                helper2.register((Activity) context);
                helper2.shareImage(MediaUtils.captureView(layout));
                break;

            case R.id.fl_save_share:
                ToastUtils.makeText(context, "文案已复制，可粘贴使用", Toast.LENGTH_SHORT).show();
                ClipboardHelper.copyText(details.getShareTitle());
                // new Handler() with no argument binds to the current thread's Looper, so onClick
                // must run on a thread that has one, such as the main thread.
                new Handler().postDelayed(() -> {
                    saveLayoutImage(context, layout);
                }, 500);
                break;

            case R.id.tv_send:
                ToastUtils.makeText(context, "文案已复制，可粘贴使用", Toast.LENGTH_SHORT).show();
                ClipboardHelper.copyText(details.getShareTitle());
                new Handler().postDelayed(() -> {
                    shareDetailsCard(context, details, cardView);
                }, 500);
                break;

            case R.id.tv_share:
                ToastUtils.makeText(context, "文案已复制，可粘贴使用", Toast.LENGTH_SHORT).show();
                ClipboardHelper.copyText(details.getShareTitle());
                new Handler().postDelayed(() -> {
                    shareLayoutBitmap(context, layout);
                }, 500);
                break;

            case R.id.tv_copy:
                presenter.showCopyLinkDialog(context, details.getShareLink());
                break;

            case R.id.tv_image_share:
                Bitmap bitmap = MediaUtils.captureView(layout);
                Uri insertUri = MediaUtils.saveImageSilently(context, bitmap);
                // When saveImageSilently returns null, the share is skipped without any notice.
                if (insertUri == null) {
                    break;
                }
                ShareIntentUtils.shareUri(context, insertUri, "分享");
                break;

            case R.id.fl_image_save:
            case R.id.fl_download_share:
                // Type "2" selects the video path. Any other type, including null, takes the image
                // path, because TextUtils.equals accepts null.
                if (TextUtils.equals(details.getType(), "2")) {
                    BaseWebPresenter.getVideoView(presenter).sendShareGoodsCall(new ShareSavePromoteCall(5, "2"));
                    presenter.downloadAndShareVideo(context, details.getSharePicBase64(), true);
                } else {
                    BaseWebPresenter.getPicView(presenter).sendShareGoodsCall(new ShareSavePromoteCall(6, "2"));
                    String sharePicBase64 = details.getSharePicBase64();
                    // A value without "http" anywhere is prefixed with the user's image base path,
                    // so "a/b.png" becomes getImgPath() + "a/b.png". A null value throws
                    // NullPointerException here.
                    if (!sharePicBase64.contains("http")) {
                        sharePicBase64 = UserInfoManager.get().getImgPath() + sharePicBase64;
                    }
                    // BitmapShareTarget saves the result to a file and shares it. No handler
                    // message is posted before this load, unlike downloadSharePic.
                    Glide.with(context).asBitmap().load(sharePicBase64)
                            .into(new BitmapShareTarget(this));
                }
                break;

            case R.id.tv_dy:
                ToastUtils.makeText(context, "文案已复制，可粘贴使用", Toast.LENGTH_SHORT).show();
                ClipboardHelper.copyText(details.getShareTitle());
                new Handler().postDelayed(() -> {
                    downloadSharePic(details, context);
                }, 500);
                break;

        }
    }

    /**
     * Runs 500 ms after a tv_send click. It hands cardView itself to the presenter rather than a
     * captured bitmap.
     */
    private void shareDetailsCard(Context context, ShareDetails details, ImageView cardView) {
        BaseWebPresenter.getCardView(presenter).sendShareGoodsCall(new ShareSavePromoteCall(1, "1"));
        presenter.shareWechatFromView(context, details, 1001, cardView);
    }

    /**
     * Runs 500 ms after a tv_share click, so layout is captured when the delay ends, not at click
     * time.
     */
    private void shareLayoutBitmap(Context context, ConstraintLayout layout) {
        BaseWebPresenter.getLayoutView(presenter).sendShareGoodsCall(new ShareSavePromoteCall(2, "1"));
        WeChatShareHelper helper = new WeChatShareHelper();
        helper.register((Activity) context);
        helper.shareImageToTimeline(MediaUtils.captureView(layout));
    }

    /**
     * Static, taking everything from its arguments; unlike the other delayed actions it sends no
     * ShareSavePromoteCall.
     */
    public static void saveLayoutImage(Context context, ConstraintLayout layout) {
        Bitmap bitmap = MediaUtils.captureView(layout);
        MediaUtils.saveImageToGallery(context, bitmap);
    }

    private void downloadSharePic(ShareDetails details, Context context) {
        if (TextUtils.equals(details.getType(), "2")) {
            // Passes false where the click on fl_download_share passes true for the same type.
            presenter.downloadAndShareVideo(context, details.getSharePicBase64(), false);
        } else {
            // Posted before the load starts; BitmapSaveTarget posts 10003 when the load succeeds
            // or fails.
            BaseWebPresenter.getHandler(presenter).sendEmptyMessage(10002);
            // The URL is loaded as given; values lacking "http" get no image base path prefix,
            // unlike the fl_image_save path.
            Glide.with(context).asBitmap().load(details.getSharePicBase64())
                    .into(new BitmapSaveTarget(this, context));
        }
    }
}
