/*
 * Handles button clicks from a coupon share dialog by switching on the clicked view id; each id
 * runs one action. The actions are: dismiss the dialog, copy the link, share or save a bitmap
 * captured from a view, hand off to a WeChatShareHelper, or load the share picture with Glide.
 * Most share actions first report the click through one of the coupon views that
 * BaseWebPresenter's static getters return, via sendShareCouponCall. The delayed buttons copy the
 * share title to the clipboard, show a toast, then post the real work 500 ms later. Glide loads
 * finish in ShareCouponPathTarget, which reads this listener's context and presenter fields.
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


public class ShareCouponClickListener implements CommonDialog.ButtonClickListener {

    /**
     * Provides the coupon report views through BaseWebPresenter's static getters, plus the share
     * helpers shareWechatFromView, shareWechatBitmap, showCopyLinkDialog, downloadAndShareVideo
     * and shareImageToDouyin.
     */
    public final BaseWebPresenter presenter;

    /**
     * ShareCouponPathTarget also reads this field. It is cast to Activity wherever a
     * WeChatShareHelper is registered, so for those buttons it must be an Activity.
     */
    public final Context context;

    public final ShareDetails details;

    /**
     * Used by tv_send, which passes the view itself to shareWechatFromView, and by fl_share, which
     * first captures it to a bitmap.
     */
    public final ImageView posterView;

    public final CommonDialog dialog;

    /**
     * Captured as a bitmap for tv_image_share, fl_save_share, tv_share and tv_timeline_share.
     */
    public final ConstraintLayout layout;

    public ShareCouponClickListener(BaseWebPresenter presenter, Context context, ShareDetails details, ImageView posterView,
                                    ConstraintLayout layout, CommonDialog dialog) {
        this.presenter = presenter;
        this.context = context;
        this.details = details;
        this.posterView = posterView;
        this.layout = layout;
        this.dialog = dialog;
    }

    /**
     * Runs from tv_send after the delay: it reports through the coupon poster view, then hands the
     * poster view itself, not a bitmap, to the presenter.
     */
    private void sharePoster(Context context, ShareDetails details, ImageView posterView) {
        BaseWebPresenter.getCouponPosterView(presenter).sendShareCouponCall(new ShareSavePromoteCall(1, "1"));
        presenter.shareWechatFromView(context, details, 1001, posterView);
    }

    /**
     * Each call builds a new WeChatShareHelper and registers it against the Activity before
     * sharing the captured layout to the timeline.
     */
    private void shareBitmap(Context context, ConstraintLayout constraintLayout) {
        BaseWebPresenter.getCouponBitmapView(presenter).sendShareCouponCall(new ShareSavePromoteCall(2, "1"));
        WeChatShareHelper weChatShareHelper = new WeChatShareHelper();
        weChatShareHelper.register((Activity) context);
        weChatShareHelper.shareImageToTimeline(MediaUtils.captureView(constraintLayout));
    }

    /**
     * Static, so it needs no listener instance. The layout is captured when the method runs, so
     * after the 500 ms delay the bitmap reflects what the layout shows at that moment.
     */
    public static void saveImage(Context context, ConstraintLayout constraintLayout) {
        MediaUtils.saveImageToGallery(context, MediaUtils.captureView(constraintLayout));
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
            case R.id.tv_image_share://分享图片
                // The steps are capture, silent save, then share; if the save returns null, the
                // click ends with no share and no message.
                Uri image = MediaUtils.saveImageSilently(context, MediaUtils.captureView(layout));
                if (image != null) {
                    ShareIntentUtils.shareUri(context, image, "分享");
                }
                break;
            case R.id.fl_save_share:
                ToastUtils.makeText(context, "文案已复制，可粘贴使用", Toast.LENGTH_SHORT).show();
                // the title is copied first, the next step runs after a short delay
                ClipboardHelper.copyText(details.getShareTitle());
                // The lambda runs on the looper of the thread that called onClick, 500 ms after
                // the clipboard copy.
                new Handler().postDelayed(() -> saveImage(context, layout), 500L);
                break;
            case R.id.fl_download_share:
                // TextUtils.equals accepts null, so a null type is not "2" and takes the image
                // branch.
                if (TextUtils.equals(details.getType(), "2")) {
                    BaseWebPresenter.getCouponDownloadView(presenter).sendShareCouponCall(new ShareSavePromoteCall(5, "2"));
                    presenter.downloadAndShareVideo(context, details.getSharePicBase64(), true);
                } else {
                    BaseWebPresenter.getCouponSaveView(presenter).sendShareCouponCall(new ShareSavePromoteCall(6, "2"));
                    String path = details.getSharePicBase64();
                    // paths without "http" are prefixed with the image host
                    if (!details.getSharePicBase64().contains("http")) {
                        path = UserInfoManager.get().getImgPath() + details.getSharePicBase64();
                    }
                    Glide.with(context)
                            .asBitmap()
                            .load(path)
                            .into(new ShareCouponPathTarget(this));
                }
                break;
            case R.id.fl_share:
                BaseWebPresenter.getCouponWechatView(presenter).sendShareCouponCall(new ShareSavePromoteCall(1, "1"));
                // Unlike tv_send, this passes a bitmap captured from posterView right away, with
                // no clipboard copy and no delay.
                presenter.shareWechatBitmap(context, details, 1001, MediaUtils.captureView(posterView));
                break;
            case R.id.tv_send:
                com.blankj.utilcode.util.e.k("点击了================");
                ToastUtils.makeText(context, "文案已复制，可粘贴使用", Toast.LENGTH_SHORT).show();
                ClipboardHelper.copyText(details.getShareTitle());
                new Handler().postDelayed(() -> sharePoster(context, details, posterView), 500L);
                break;
            case R.id.tv_share:
                ToastUtils.makeText(context, "文案已复制，可粘贴使用", Toast.LENGTH_SHORT).show();
                ClipboardHelper.copyText(details.getShareTitle());
                new Handler().postDelayed(() -> shareBitmap(context, layout), 500L);
                break;
            case R.id.tv_timeline_share:
                // Uses the same helper setup as shareBitmap, but calls shareImage instead of
                // shareImageToTimeline, reports through the timeline view, and runs at once.
                BaseWebPresenter.getCouponTimelineView(presenter).sendShareCouponCall(new ShareSavePromoteCall(2, "1"));
                WeChatShareHelper weChatShareHelper = new WeChatShareHelper();
                weChatShareHelper.register((Activity) context);
                weChatShareHelper.shareImage(MediaUtils.captureView(layout));
                break;

        }
    }
}
