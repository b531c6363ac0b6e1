/*
 * Checks for a newer app version and, when the server returns usable data, shows an update dialog.
 * checkVersion sends one request through the model. Its subscriber passes a successful, non-null
 * result to showUpdateDialog, and errors go to the shared RxErrorHandler. In the dialog, the
 * cancel button either just closes it or, when the version's update value is 1, also calls
 * killMyself on the view. The confirm button hands the release path to the view's showMessage3.
 * onDestroy drops the handler reference after the base cleanup.
 */
package com.dorvotro.xmanager.mvp.presenter.cynovia;

import rx.loading.LoadingTransformers;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jess.arms.mvp.BasePresenter;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.enity.AppVersion;
import com.dorvotro.xmanager.enity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.mvp.contract.AppVersionModel;
import app.mvp.contract.AppVersionView;

import dialog.CommonDialog;

/**
 * ================================================
 * 描    述：检查应用版本更新的Presenter
 * ================================================
 */
public class CynoViaPresenter extends BasePresenter<AppVersionModel, AppVersionView> {
    /**
     * Given to every ErrorHandleSubscriber built in this presenter; set to null in onDestroy.
     */
    public RxErrorHandler errorHandler;

    public CynoViaPresenter(AppVersionModel model, AppVersionView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.errorHandler = errorHandler;
    }

    public void checkVersion(Context context) {
        // Both version arguments are fixed literals rather than values read from the installed
        // package. A response that fails isSuccess, or has null data, shows nothing.
        mModel.getAppVersion("1", "1.3.5")
                .compose(LoadingTransformers.quietTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AppVersion>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<AppVersion> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            showUpdateDialog(context, response.getData());
                        }
                    }
                });
    }

    public void showUpdateDialog(Context context, AppVersion appVersion) {
        CommonDialog lookRightDialog = CommonDialog.create(context, R.layout.dialog_update).setWidthRatio(0.8).setGravity(Gravity.CENTER);
        TextView updateNote = (TextView) lookRightDialog.findViewById(R.id.tv_content);
        updateNote.setText(appVersion.getReleaseContent());

        // Outside touches and cancelling are both switched off, so the user is meant to pick one
        // of the two buttons. The confirm listener does not dismiss, so the dialog stays up after
        // it runs.
        lookRightDialog.setCanceledOnTouchOutside(false);
        lookRightDialog.setCancelable(false);
        lookRightDialog
                .setClickListeners((view, dialog) -> {
                    dialog.dismiss();
                    // With an update value of 1, cancelling also ends the screen through the view;
                    // any other value only closes the dialog.
                    if (appVersion.getUpdate() == 1) {
                       mRootView.killMyself();
                    }
                }, R.id.unlocking_cancel)
                    .setClickListeners((view, dialog) -> {
                        //下载
                        mRootView.showMessage3(appVersion.getReleasePath());
                    }, R.id.tv_confirm)
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
    }
}
