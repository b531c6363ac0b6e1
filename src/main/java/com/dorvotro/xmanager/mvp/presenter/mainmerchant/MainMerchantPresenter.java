/*
 * Presenter for the merchant main screen that checks for an app update and prompts the user.
 * checkAppVersion queries the model and shows a dialog with the release notes only when the
 * response succeeds and carries data. The dialog cannot be cancelled by back press or outside
 * taps. Its two buttons route to private handlers: one asks the view to download from the release
 * path, and the other dismisses the dialog and closes the view when the update flag is 1. The
 * shared error handler is nulled in onDestroy.
 */
package com.dorvotro.xmanager.mvp.presenter.mainmerchant;

import rx.loading.LoadingTransformers;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jess.arms.mvp.BasePresenter;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.enity.AppVersion;
import com.dorvotro.xmanager.enity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import dialog.CommonDialog;

import merchantcontract.MainMerchantContract;
import merchantcontract.MainMerchantView;

public class MainMerchantPresenter extends BasePresenter<MainMerchantContract, MainMerchantView> {
    public RxErrorHandler errorHandler;

    public MainMerchantPresenter(MainMerchantContract contract, MainMerchantView view, RxErrorHandler errorHandler) {
        super(contract, view);
        this.errorHandler = errorHandler;
    }

    /**
     * 版本更新
     */
    public void checkAppVersion(Context context) {
        // Both arguments are fixed string literals, so the request is the same on every call.
        mModel.getAppVersion("1", "1.3.5")
                .compose(LoadingTransformers.quietTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AppVersion>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<AppVersion> response) {
                        // Checks data for null as well as success, because showUpdateDialog reads
                        // the version's fields directly.
                        if (response.isSuccess() && response.getData() != null) {
                            showUpdateDialog(context, response.getData());
                        }
                    }
                });
    }

    /**
     * 显示提示更新版本
     */
    public void showUpdateDialog(Context context, AppVersion version) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_update_version).setWidthRatio(0.8).setGravity(Gravity.CENTER);
        TextView content = dialog.findViewById(R.id.tv_content);
        content.setText(version.getReleaseContent());
        // With both cancel paths off, the dialog goes away only through the button bound to
        // dismissUpdateDialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setButtonClick((v, dialog1) -> {
            dismissUpdateDialog(version, v, dialog1);
        }, R.id.show_text);
        dialog.setButtonClick((v, dialog1) -> {
            downloadUpdate(version, v, dialog1);
        }, R.id.dialog_ok);
        dialog.show();
    }

    /**
     * 下载更新的软件
     */
    private void downloadUpdate(AppVersion version, View v, CommonDialog dialog) {
        // Only the release path is passed to the view; the dialog stays showing.
        mRootView.startDownload(version.getReleasePath());
    }

    /**
     * 不更新
     */
    private void dismissUpdateDialog(AppVersion version, View v, CommonDialog dialog) {
        dialog.dismiss();
        // An update flag of 1 closes the view after dismissing; any other value only dismisses.
        if (version.getUpdate() == 1) {
            mRootView.killMyself();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
