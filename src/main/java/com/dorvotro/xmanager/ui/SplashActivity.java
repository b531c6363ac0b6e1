/*
 * Launch screen that gates startup on privacy consent. initContent styles the window and system
 * bars and creates the handler. If the stored "isAgreePrivacy" flag is true, it runs initSdks and
 * then initEnv at once. Otherwise it builds a web consent dialog and shows it two seconds later.
 * The page answers through bridge handlers: type "1" saves the flag and runs the same two init
 * calls, and any other type finishes the screen. showMessage2 routes the user to login or to one
 * of two home screens and then closes the splash. The binding view methods forward to
 * WechatBindActions.
 */
package com.dorvotro.xmanager.ui;

import utils.PreferenceHelper;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import app.common.ActivityLauncher;
import app.common.ScreenUtils;
import app.common.StatusBarUtils;
import app.common.UrlConfig;
import app.login.WechatBindActions;
import app.login.WechatBindView;
import image.AppImageLoader;

import archive.UnzipTask;

import com.blankj.utilcode.util.e;
import com.feisuan.jsbridge.BridgeHandler;
import com.feisuan.jsbridge.BridgeTiny;
import com.feisuan.jsbridge.BridgeWebView;
import com.feisuan.jsbridge.BridgeWebViewClient;
import com.feisuan.jsbridge.CallBackFunction;
import com.pandora.common.env.Env;
import com.pandora.common.env.config.Config;
import com.pandora.ttlicense2.LicenseManager;
import com.tencent.smtt.sdk.QbSdk;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.enity.WechatBindDetails;
import com.dorvotro.xmanager.mvp.presenter.user.LoginPresenter;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.LiveActivity;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import core.AppComponent;

import java.lang.ref.WeakReference;

import loader.ImageLoaderConfig;
import loader.ImageLoaderManager;

import helper.ToastHelper;

import module.LoginModule;

import org.json.JSONException;
import org.json.JSONObject;

import dialog.CommonDialog;

import user.di.DaggerLoginComponent;

/**
 * mPresenter, used by initSdks, is inherited from the base class and is filled by the injection in
 * setupActivityComponent.
 */
public class SplashActivity extends BaseSupportActivity<LoginPresenter> implements WechatBindView {

    /**
     * Created in initContent and used only to post the delayed consent dialog; onDestroy clears
     * its pending messages.
     */
    public SplashHandler handler;

    /**
     * Set only by showPrivacyDialog, so it stays null when consent was already given, which is why
     * onDestroy checks it before dismissing.
     */
    public CommonDialog dialog;
    /**
     * Receives the content from licenseCallback's load and update success callbacks; it stays null
     * until one of them fires.
     */
    public String license;

    /**
     * Uses the no-argument Handler constructor, so it binds to the looper of the creating thread,
     * the main thread in initContent.
     */
    public static class SplashHandler extends Handler {
        public SplashHandler(SplashActivity activity) {
            new WeakReference<>(activity);
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the login component with a LoginModule wrapping this screen as its view and
        // injects into this activity.
        DaggerLoginComponent.builder().appComponent(appComponent).loginModule(new LoginModule(this)).build().injectSplash(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending 2-second post so showAgreementDialog cannot run on a destroyed
        // activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Dismisses the consent dialog if it was built, so its window does not outlive the
        // activity.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // Cutout mode exists from API 28; short-edges lets the splash draw into the display cutout
        // area.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        StatusBarUtils.applyLightStatusBarColor(this);
        UltimateBarX.navigationBar(this).transparent().apply();
        // Must exist before showPrivacyDialog, which posts the delayed show on it.
        handler = new SplashHandler(this);
        // On a first launch the default false leads to the dialog; the isAgreeConfirm handler is
        // what later stores true.
        if (PreferenceHelper.getInstance().getBoolean("isAgreePrivacy", false)) {
            initSdks(getApplication());
            initEnv(getApplication());
        } else {
            showPrivacyDialog();
        }
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_xsplash;
    }

    public final void showPrivacyDialog() {
        // The dialog takes 80% of the screen width and is centered. Back presses and outside taps
        // cannot close it, so the user can only answer through the page.
        dialog = CommonDialog.create(this, R.layout.container_dialog).setWidthRatio(0.8).setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setCornerRadius(10.0f);
        dialog.getWindow().setWindowAnimations(R.style.animate_dialog);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        final ProgressBar mProgress = dialog.findViewById(R.id.pb_bar);
        mProgress.setMax(100);
        final BridgeWebView wv = dialog.findViewById(R.id.web_view);
        // The bridge is handed to the web view client so that calls from the page reach the local
        // handlers registered below.
        BridgeTiny bridgeTiny = new BridgeTiny(wv);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setDomStorageEnabled(true);
        wv.setWebViewClient(new BridgeWebViewClient(wv, bridgeTiny));
        // The consent page is the API base URL with the hash route "#/messageProtect".
        wv.loadUrl(UrlConfig.getApiBaseUrl() + "#/messageProtect");
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is hidden at 100 and otherwise shows the current value, 0 to 99.
                if (newProgress == 100) {
                    mProgress.setVisibility(View.GONE);
                } else {
                    mProgress.setVisibility(View.VISIBLE);
                    mProgress.setProgress(newProgress);
                }
            }
        });
        // Opens a linked document while the consent dialog stays up. For example, data
        // {"path":"/agreement"} opens WebDefaultActivity with base URL + "#/agreement".
        wv.addHandlerLocal("openNewPageFromPath", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "=============");
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String path = jsonObject.getString("path");
                    Intent intent = new Intent();
                    intent.setClass(SplashActivity.this, WebDefaultActivity.class);
                    intent.putExtra("url", UrlConfig.getApiBaseUrl() + "#" + path);
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        wv.addHandlerLocal("isAgreeConfirm", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                e.k(data + "=============");
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String type = jsonObject.getString("type");
                    // Dismissed before the type check, so either answer closes the dialog; a parse
                    // failure skips this and leaves it open.
                    dialog.dismiss();
                    // Only the exact string "1" counts as agreement; any other value, such as "0",
                    // finishes the splash without initializing.
                    if (TextUtils.equals(type, "1")) {
                        // Saved before initializing, so the next launch goes straight to initSdks
                        // and initEnv from initContent.
                        PreferenceHelper.getInstance().put("isAgreePrivacy", true);
                        initSdks(getApplication());
                        initEnv(getApplication());
                    } else {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // Shows the dialog 2000 ms after setup; onDestroy removes this post if the activity goes
        // first.
        handler.postDelayed(() -> showAgreementDialog(), 2000);
    }

    private void showAgreementDialog() {
        dialog.show();
    }

    @Override
    public void showMessage2(String message) {
        ScreenUtils.getScreenWidth(this);
        e.k("==========getImgPath=======");
        // Login is required when the access token is null or the store id is empty; the message
        // string is passed on to the login screen.
        if (UserInfoManager.get().getAccess_token() == null || TextUtils.isEmpty(UserInfoManager.get().getStoreId())) {
            e.k("==========startLogin=======");
            ActivityLauncher.openLogin(this, message);
            finish();
        } else {
            boolean isSale = PreferenceHelper.getInstance().getBoolean("isSale", false);
            e.k(isSale + "=======isSale=========");
            // Relation type "3" or the stored isSale flag both lead to openCynoVia, and everyone
            // else gets the merchant home. Every branch calls finish, so back does not return to
            // the splash.
            if (TextUtils.equals("3", UserInfoManager.get().getRelationType())) {
                ActivityLauncher.openCynoVia(this, true);
            } else if (isSale) {
                ActivityLauncher.openCynoVia(this, true);
            } else {
                ActivityLauncher.openMainMerchant(this, true);
            }
            finish();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastHelper.show(message);
    }

    /**
     * Order: browser kernel SDK, image loader, then the presenter loads the picture config, which
     * ends in showMessage2.
     */
    public final void initSdks(Application application) {
        QbSdk.I(application, new QbSdk.f() {
            @Override
            public void a(boolean success) {
                e.k(success + "==================");
            }

            @Override
            public void b() {
            }
        });
        // The guard keeps a repeat call in the same process from re-initializing an image loader
        // that is already set up.
        if (!ImageLoaderManager.isInitialized()) {
            ImageLoaderManager.init(new AppImageLoader(application), new ImageLoaderConfig.Builder().build());
        }
        // Needs mPresenter to be injected already, so initSdks must only run after
        // setupActivityComponent.
        mPresenter.loadPictureConfig(this);
    }

    /**
     * Only the two success callbacks change state, both by storing the content in license; the
     * error and retry callbacks leave license untouched.
     */
    public LicenseManager.Callback licenseCallback = new LicenseManager.Callback() {
        @Override
        public void onLicenseLoadError(@NonNull String licenseUri, @NonNull Exception exception, boolean forRetry) {
            e.k("==========onLicenseLoadError================" + exception.getMessage());

        }

        @Override
        public void onLicenseLoadRetry(@NonNull String licenseUri) {
            e.k("==========onLicenseLoadRetry================");

        }

        @Override
        public void onLicenseLoadSuccess(@NonNull String licenseUri, @NonNull String licenseContent) {
            license = licenseContent;
        }

        @Override
        public void onLicenseUpdateError(@NonNull String licenseUri, @NonNull Exception exception, boolean forRetry) {
            e.k("==========onLicenseUpdateError================");

        }

        @Override
        public void onLicenseUpdateRetry(@NonNull String licenseUri) {
            e.k("==========onLicenseUpdateRetry================");

        }

        @Override
        public void onLicenseUpdateSuccess(@NonNull String licenseUri, @NonNull String licenseContent) {
            license = licenseContent;
        }
    };

    /**
     * Initializes Env with the app identity, channel, a license file under assets and
     * licenseCallback, then starts extracting resource.zip. It runs on both paths, after initSdks.
     */
    public final void initEnv(@NonNull Application application) {
        Env.init(new Config.Builder().setApplicationContext(application).setAppID("YOUR_APP_ID")
                .setAppName("Demo").setAppVersion("1.3.5").setAppChannel("demo").setLicenseUri("assets:///license2/YOUR_LICENSE_FILE.lic")
                .setLicenseCallback(licenseCallback).build());
        // Passing false keeps the license manager's logcat output off.
        LicenseManager.turnOnLogcat(false);
        UnzipTask mUnzipTask = new UnzipTask(new UnzipTask.TaskListener() {
            @Override
            public Context getContext() {
                // The extraction takes Env's application context, so it depends on Env.init having
                // run at the top of initEnv.
                return Env.getApplicationContext();
            }

            @Override
            public void onStartTask() {

            }

            @Override
            public void onEndTask(boolean successful) {

            }
        });
        // Unzips the asset "resource.zip" to LiveActivity.assetsDir. The start and end callbacks do
        // nothing, so a failed unzip goes unnoticed here.
        mUnzipTask.execute("resource.zip", LiveActivity.assetsDir);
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
    public void killMyself() {
        finish();
    }

    @Override
    public void resetBindState() {
        // All binding view callbacks forward to WechatBindActions with this activity, so their UI
        // behavior lives in one shared place.
        WechatBindActions.resetBindState(this);
    }

    @Override
    public void showBindLoading() {
        WechatBindActions.showBindLoading(this);
    }

    @Override
    public void hideBindLoading() {
        WechatBindActions.hideBindLoading(this);
    }

    @Override
    public void showUnbindDialog() {
        WechatBindActions.showUnbindDialog(this);
    }

    @Override
    public void showBindDetails(WechatBindDetails bind) {
        WechatBindActions.showBindDetails(this, bind);
    }

    @Override
    public void onBindCancelled() {
        WechatBindActions.onBindCancelled(this);
    }

    @Override
    public void onBindError() {
        WechatBindActions.onBindError(this);
    }

    @Override
    public void onUnbindDone() {
        WechatBindActions.onUnbindDone(this);
    }
}
