/*
 * Backs the settings screen: version check, download-audit toggle, account-cancel and logout
 * dialogs, and the logout flow itself. Logout runs as a chain. The confirm button of
 * showLogoutDialog calls fetchAliyunSecret, which reads the androidSecret dictionary and passes
 * its first entry's data name, or an empty string, to logout. logout then calls checkUpdate, and
 * whether that succeeds or fails, exitLogin clears local user state and opens login with that
 * string as splashImage. Network calls run under transformers bound to the view and use the shared
 * errorHandler unless onError is overridden.
 */
package com.dorvotro.xmanager.mvp.presenter.mainmerchant.mine;

import utils.PreferenceHelper;
import util.JsonUtils2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.dorvotro.xmanager.R;
import com.jess.arms.mvp.BasePresenter;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.enity.AppVersion;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.DictDataInfo;
import com.dorvotro.xmanager.enity.DownAuditDetails;
import com.dorvotro.xmanager.http.request.DownAuditRequest;
import com.dorvotro.xmanager.http.request.StoreIdRequest;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import dialog.CommonDialog;

import app.common.ScreenUtils;
import app.common.UrlConfig;
import app.common.ActivityLauncher;

import app.live.LabelHolder;

import bus.AppEventBus;

import rx.loading.LoadingTransformers;

import minecontract.SettingContract;
import minecontract.SettingContractView;

public class SettingPresenter extends BasePresenter<SettingContract, SettingContractView> {
    public RxErrorHandler errorHandler;

    public SettingPresenter(SettingContract settingContract, SettingContractView settingView, RxErrorHandler handler) {
        super(settingContract, settingView);
        errorHandler = handler;
    }


    /**
     * 获取阿里云id
     */
    public void fetchAliyunSecret(Context context) {
        // Logout continues from both onNext and onError, so a failed dictionary request still logs
        // the user out, just with an empty splash string.
        mModel.getDictList("androidSecret", "").compose(LoadingTransformers.loadingTransformer(mRootView)).subscribe(new
                ErrorHandleSubscriber<BaseResponse<List<DictDataInfo>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<DictDataInfo>> dictData) {
                LogUtils.k("==========执行了getAliyunSecret=======");
                // An empty list falls back to an empty string; with entries, for example two, only
                // the first one's data name is used.
                if (dictData.getData().size() > 0) {
                    logout(context, dictData.getData().get(0).getDataName());
                } else {
                    logout(context, "");
                }
            }

            @Override
            public void onError(Throwable t) {
                logout(context, "");
            }
        });
    }

    /**
     * 版本请求
     */
    public void checkVersion() {
        // Both arguments are fixed strings rather than values read at runtime.
        mModel.getAppVersion("1", "1.3.5")
                .compose(LoadingTransformers.quietTransformer(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<AppVersion>>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse<AppVersion> versionBaseResponse) {
                if (versionBaseResponse.isSuccess()) {
                    mRootView.showAppVersion(versionBaseResponse.getData());
                }
            }

            // The empty onError swallows failures, so a failed version check shows nothing and
            // bypasses errorHandler.
            @Override
            public void onError(Throwable t) {
            }
        });
    }

    /**
     * 登出
     */
    public void logout(Context context, String splashImage) {
        // The checkUpdate response is ignored; onNext and onError both end in exitLogin, so local
        // logout happens even when this call fails.
        mModel.checkUpdate().compose(LoadingTransformers.loadingTransformer(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse o) {
                exitLogin(context, splashImage);
            }

            @Override
            public void onError(Throwable t) {
                exitLogin(context, splashImage);
            }
        });
    }

    /**
     * 获取下载审核的状态
     */
    public void loadDownAudit() {
        StoreIdRequest request = new StoreIdRequest(UserInfoManager.get().getStoreId());
        mModel.getDownAuditDetails(request).compose(LoadingTransformers.quietTransformer(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<DownAuditDetails>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<DownAuditDetails> downAuditBaseResponse) {
                if (downAuditBaseResponse.isSuccess()) {
                    // The view receives the server's isDownAudit value directly; failed responses
                    // are skipped.
                    mRootView.setNoticeCheck(downAuditBaseResponse.getData().getIsDownAudit());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }


    /**
     * 更新下载审核状态
     */
    public void updateDownAudit(int isDownAudit) {
        DownAuditRequest request = new DownAuditRequest(UserInfoManager.get().getStoreId(), isDownAudit);
        LogUtils.k(JsonUtils2.toJson(request));
        mModel.submitDownAudit(request).compose(LoadingTransformers.loadingTransformer(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse o) {
                if (o.isSuccess()) {
                    // The view is set to the requested value, not one read back from the server,
                    // and only after a successful response.
                    mRootView.setNoticeCheck(isDownAudit);
                }
            }
        });
    }

    /**
     * 注销账号弹窗
     */
    public void showCancelAccountDialog(Context context, boolean isChange) {
        // tv_dialog_cancel is relabelled as the cancellation request and opens the
        // #/myExclusiveCustomers route at the API base URL before closing; tv_confirm is
        // relabelled to keep the account and only dismisses.
        CommonDialog cancelDialog = CommonDialog.create(context,
                R.layout.dialog_cancel_account).setWidthRatio(0.8).setGravity(Gravity.CENTER);
        cancelDialog.setText(R.id.tv_title, "注销账号").setText(R.id.tv_dialog_cancel, "请求注销")
                .setText(R.id.tv_confirm, "保留账号").setText(R.id.tv_content, "1、请求注销账号前，请确保无任何公开或私密内容，且账户余额已清零\n" +
                        "2、删除账号是不可逆操作，删除后相关数据将无法恢复");
        cancelDialog.setOnClickListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View view, CommonDialog dialog) {
                ActivityLauncher.openWeb(context, UrlConfig.getApiBaseUrl() + "#/myExclusiveCustomers");
                cancelDialog.dismiss();
            }
        }, R.id.tv_dialog_cancel).setOnClickListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View view, CommonDialog dialog) {
                dialog.dismiss();
            }
        }, R.id.tv_confirm).show();
    }

    /**
     * 退出登录对话框
     */
    public void showLogoutDialog(Context context) {
        CommonDialog logOutDialog = CommonDialog.create(context, R.layout.dialog_confirm).setWidthRatio(0.8).setGravity(Gravity.CENTER);
        // Here tv_dialog_cancel just closes the dialog, while tv_confirm starts the logout chain
        // through fetchAliyunSecret before dismissing.
        logOutDialog.setText(R.id.tv_content, "退出登录？").setOnClickListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View view, CommonDialog dialog) {
                logOutDialog.dismiss();
            }
        }, R.id.tv_dialog_cancel).setOnClickListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View view, CommonDialog dialog) {
                fetchAliyunSecret(context);
                dialog.dismiss();
            }
        }, R.id.tv_confirm).show();
    }

    /**
     * 退出登录
     */
    public final void exitLogin(Context context, String splashImage) {
        // Clears local state first: screen settings, the stored mobile entry, a quit LabelHolder
        // on the event bus, then the user record. Only then does it open login and close this
        // view, so the new screen starts without the old user.
        ScreenUtils.reset(context);
        PreferenceHelper.getInstance().remove("mobile");
        AppEventBus.getInstance().post(new LabelHolder("quit"));
        UserInfoManager.clearUser();
        ActivityLauncher.openLogin(context, splashImage);
        mRootView.killMyself();
    }

    /**
     * 显示更新弹窗
     */
    public void showUpdateDialog(Context context, AppVersion data) {
        CommonDialog updateDialog = CommonDialog.create(context, R.layout.dialog_update).setWidthRatio(0.8).setGravity(Gravity.CENTER);
        TextView tv_release_content = updateDialog.findViewById(R.id.tv_content);
        tv_release_content.setText(data.getReleaseContent());
        // Neither an outside touch nor the back key closes the dialog, so the user must pick one
        // of its two buttons.
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setCancelable(false);
        updateDialog.setOnClickListener((v, dialog1) -> dialog1.dismiss(), R.id.tv_cancel).setOnClickListener((v, dialog12) -> downloadApp(data, v, dialog12), R.id.tv_confirm).show();
    }

    /**
     * 版本下载
     */
    private void downloadApp(AppVersion data, View v, CommonDialog d) {
        // Hands only the release path to the view through startWechatAuth; this method does not
        // dismiss the dialog.
        mRootView.startWechatAuth(data.getReleasePath());
    }


}
