/*
 * Runs the account settings screen: it masks and shows the stored mobile number, shows whether
 * WeChat is bound each time it resumes, and at start asks the presenter for the download-audit
 * switch state and for app version information. The version result is kept in appVersion and
 * decides whether the version row opens an update dialog or a toast. downloadApk turns download
 * callbacks into numbered messages for handler, which drives a progress dialog and, on success,
 * installApk. An intent whose from extra equals changePass logs the user out and moves to the
 * login screen.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity;

import utils.PreferenceHelper;
import common.FileProviderUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.enity.AppVersion;
import com.dorvotro.xmanager.enity.DownFile;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.mine.SettingPresenter;
import com.dorvotro.xmanager.view.MySwitch;
import com.dorvotro.xmanager.view.downutils.DownloadListener;
import com.dorvotro.xmanager.view.downutils.DownloadUtil;

import core.AppComponent;

import app.merchant.di.SettingComponentImpl;

import app.di.mine.SettingModule;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dialog.CommonDialog;

import app.common.ScreenUtils;
import app.common.UrlConfig;
import app.common.ActivityLauncher;
import app.common.StatusBarUtils;

import app.live.LabelHolder;

import bus.AppEventBus;

import permission.SettingActivityPermissionsDispatcher;

import helper.ToastHelper;

import minecontract.SettingContractView;

public class SettingActivity extends BaseSupportActivity<SettingPresenter> implements SettingContractView {

    @BindView(R.id.text_phone)
    public TextView mTextPhone;
    @BindView(R.id.text_wechat)
    public TextView mTextWechat;
    @BindView(R.id.text_version_content)
    public TextView mTextVersionContent;
    @BindView(R.id.text_version_notice)
    public TextView mTextVersionNotice;
    /**
     * Switch whose checked state is set only through setNoticeCheck from an integer flag.
     */
    @BindView(R.id.notice_cb_1)
    public MySwitch noticeCb1;

    /** 是否销售员 */
    public boolean isSale = false;




    @Override
    public void showAppVersion(AppVersion appVersion) {
        // The value is stored even when null, and onClick reads null as already being on the
        // latest version. The notice label is only ever made visible here, never hidden again.
        this.appVersion = appVersion;
        if (appVersion!=null){
            mTextVersionNotice.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        SettingComponentImpl
                .builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .injectSettingActivity(this);
    }

    @Override
    public void startWechatAuth(String uri) {
        // The call goes through SettingActivityPermissionsDispatcher rather than straight to the
        // auth screen; onRequestPermissionsResult forwards prompt results back to the same
        // dispatcher.
        SettingActivityPermissionsDispatcher.startWechatAuthWithPermissionCheck(this, uri);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setTitle("设置");

        // isSale defaults to false when the preference is missing; it selects the help-center base
        // URL and is passed to the cancel-account dialog.
        isSale = PreferenceHelper.getInstance().getBoolean("isSale",false);
        StatusBarUtils.applyLightStatusBarColor(SettingActivity.this);
       // Masking keeps the first three characters and everything from index 7 on, so "13812345678"
       // becomes "138****5678"; substring needs the number to have at least seven characters.
       if (!TextUtils.isEmpty(UserInfoManager.get().getMobile())){
               //中间四位以*号隐藏
               String phone = UserInfoManager.get().getMobile();
               phone = phone.substring(0, 3) + "****" + phone.substring(7);
               mTextPhone.setText(phone);
       }

        mTextVersionContent.setText("当前版本1.3.5");
        // The two requests are independent; the switch state is applied later through
        // setNoticeCheck and the version result through showAppVersion.
        presenter.loadDownAudit();
        presenter.checkVersion();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LabelHolder labelHolder) {
        TextUtils.equals(labelHolder.getValue(), "changePass");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String source = intent.getStringExtra("from");
        // Only a return flagged changePass, the value onClick passes to openChangePass, triggers
        // logout: the screen utilities are reset, the stored mobile is removed, a quit label is
        // posted on the event bus, user data is cleared, the login screen opens and this activity
        // finishes.
        if (TextUtils.equals(source, "changePass")) {
            ScreenUtils.reset(SettingActivity.this);
            //清除本地数据
            PreferenceHelper.getInstance().remove("mobile");
            AppEventBus.getDefault().post(new LabelHolder("quit"));
            //清除用户数据
            UserInfoManager.clearUser();
            ActivityLauncher.openLoginPhone((SettingActivity.this));
            killMyself();
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastHelper.show(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.clickViewPhone, R.id.clickViewWechat, R.id.clickViewEmail, R.id.clickViewCode, R.id.notice_cb_1
            , R.id.clickViewFeedback, R.id.clickViewAbout
            , R.id.viewVersion, R.id.clickViewClear
            , R.id.clickViewTerms, R.id.clickViewBill, R.id.clickViewPrivacyAgreement})
    public void onClick(View view) {
        // Clicks are matched by view id; the phone and email rows open the same bind screen, told
        // apart by the boolean argument.
        if (view.getId() == R.id.clickViewPhone) {
            ActivityLauncher.openBindPhone(this, false);
        } else if (view.getId() == R.id.clickViewWechat) {
            ActivityLauncher.openBindWeChat(this);
        } else if (view.getId() == R.id.clickViewEmail) {
            ActivityLauncher.openBindPhone(this, true);
        } else if (view.getId() == R.id.clickViewCode) {
            ActivityLauncher.openChangePass(this, "changePass");
        } else if (view.getId() == R.id.noticeCb1) {
                presenter.updateDownAudit(noticeCb1.isChecked() ? 0 : 1);
        } else if (view.getId() == R.id.clickViewBill) {
            presenter.showLogoutDialog(SettingActivity.this);
        } else if (view.getId() == R.id.clickViewAbout) {
           // The about page URL carries the platform and a fixed app version as query parameters
           // after the hash route.
           ActivityLauncher.openWeb(this,  UrlConfig.getApiBaseUrl() + "#/myAboutUs?platFrom=1&appVersion=1.3.5");
        } else if (view.getId() == R.id.clickViewFeedback) {
            // Sale users get the help center from the file base URL, everyone else from the API
            // base URL.
            if (isSale){
                ActivityLauncher.openWeb(this, UrlConfig.getFileBaseUrl() + "#/myHelpCenter");
            }else {
                ActivityLauncher.openWeb(this, UrlConfig.getApiBaseUrl() + "#/myHelpCenter");
            }
        } else if (view.getId() == R.id.viewVersion || view.getId() == R.id.clickViewClear) {
            //appVersion为空时,即用户已是最新版本,提示用户
            if (appVersion == null) {
                ToastUtils.r("当前已最新版本");
            } else {
                // Both the version row and the clear row lead here, with the stored appVersion
                // passed to the update dialog.
                presenter.showUpdateDialog(SettingActivity.this, appVersion);
            }
        }else if (view.getId()==R.id.clickViewPrivacyAgreement){
            // The cancel-account dialog receives this activity and isSale.
            presenter.showCancelAccountDialog(this, isSale);
        }else if (view.getId()==R.id.clickViewTerms){
            ActivityLauncher.openWeb(this, UrlConfig.getApiBaseUrl() + "#/myExclusiveCustomers");
        }
    }


    /**
     * A Handler built with no looper argument binds to the looper of the thread constructing the
     * activity, so download callbacks from any thread are handled there. Codes: 1001 start, 1002
     * progress, 1003 finished with a path, 1004 failed; each is sent only by downloadApk's
     * listener.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                /**
                 * 开始下载，弹出框
                 */
                case 1001:
                    // Cancelling any earlier dialog keeps a second download start from leaving two
                    // progress dialogs open.
                    if (progressDialog != null) {
                        progressDialog.cancel();
                        progressDialog = null;
                    }
                    progressDialog = CommonDialog.create(SettingActivity.this, R.layout.dialog_update_app).setGravity(Gravity.CENTER);
                    progressDialog.setCanceledOnTouchOutside(false);
                    // progressBar is assigned only here, so 1002 messages rely on a 1001 having
                    // been handled first.
                    progressBar = (ProgressBar) progressDialog.findViewById(R.id.update_progress);
                    progressBar.setProgress(0);
                    progressDialog.show();
                    break;
                /**
                 * 下载中
                 */
                case 1002:
                    // obj is the boxed int from onProgress, passed to setProgress unchanged, so
                    // its scale must match the bar's maximum.
                    int progress = (int) msg.obj;
                    progressBar.setProgress(progress);
                    break;
                /**
                 * 下载成功
                 */
                case 1003:
                    // The dialog is dismissed but kept; the next 1001 cancels and replaces it.
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // obj is the file path delivered by onFinish.
                    String apkPath = (String) msg.obj;
                    installApk(SettingActivity.this, apkPath);
                    break;
                /**
                 * 下载失败
                 */
                case 1004:
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // Failure only closes the dialog; nothing is shown to the user.
                    break;
            }
        }
    };
    public CommonDialog progressDialog; //弹出框
    public ProgressBar progressBar;//进度条
    /**
     * Null until showAppVersion receives a non-null value.
     */
    public AppVersion appVersion;

    //下载并安装apk文件
    public void downloadApk(String path) {
        // The path is wrapped in a DownFile for DownloadUtil, and every listener callback becomes
        // one message to handler instead of touching views directly.
        DownFile downFile = new DownFile();
        downFile.setFilePath(path);
        new DownloadUtil().downloadFile(SettingActivity.this, downFile, new DownloadListener() {
            @Override
            public void onStart() {
                Message message = Message.obtain();
                message.what = 1001;
                handler.sendMessage(message);
            }

            @Override
            public void onFinish(String path) {

                Message message = Message.obtain();
                message.obj = path;
                message.what = 1003;
                handler.sendMessage(message);

            }

            @Override
            public void onProgress(int currentLength) {
                Message message = Message.obtain();
                message.obj = currentLength;
                message.what = 1002;
                handler.sendMessage(message);
            }

            @Override
            public void onFailure(String erroInfo) {
                com.blankj.utilcode.util.e.k(erroInfo + "========onFailure=======");
                // The failure detail is only logged; the message carries no payload.
                Message message = Message.obtain();
                message.what = 1004;
                handler.sendMessage(message);
            }
        });
    }


    /**
     * 打开apk安装界面，sdk>=24 时通过 FileProvider 获取文件的 Uri
     */
    public void installApk(Context context, String apkPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File apkFile = new File(apkPath);//获取apk本地存储路径
        Uri apkUri;
        if (Build.VERSION.SDK_INT >= 24) {
            //获取apk文件的uri
            apkUri = FileProviderUtils.getUriForFile(apkFile);
            // NEW_TASK is set in both branches because the context passed in need not be an
            // activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //给目标应用一个临时的授权
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        //启动安装界面
        context.startActivity(intent);
    }


    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the dispatcher so a pending permission-guarded WeChat
        // authorization can continue or stop.
        SettingActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reread on every resume, so returning from the bind WeChat screen refreshes the label; 1
        // means bound, and any other value, including the default 0 when unset, shows unbound.
        int isBindWechat = PreferenceHelper.getInstance().getInt("isBindWechat",0);
        if (isBindWechat==1){
            mTextWechat.setText("已绑定");
        }else {
            mTextWechat.setText("未绑定");
        }

    }

    @Override
    public void setNoticeCheck(int mIssAudit) {
        // Only 1 checks the switch; 0 or any other value unchecks it, so each call fully sets the
        // state.
        if (mIssAudit==1){
            noticeCb1.setChecked(true);
        }else {
            noticeCb1.setChecked(false);
        }


    }
}
