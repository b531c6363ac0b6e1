/*
 * Runs one-tap phone-number login through the gateway auth SDK (PhoneNumberAuthHelper), with
 * fallbacks to phone-code login and WeChat login. initContent passes the "secretPath" extra to
 * initAuthSdk, which creates the token listener, then calls initAuthUi, which configures the auth
 * page and requests a token. A token with code 600000 goes to the presenter's loginByToken; a
 * failed token either just closes or switches to phone login. SDK click callbacks keep isChecked
 * in step with the agreement checkbox, which gates the WeChat button. The WechatBindView callbacks
 * forward to WechatBindActions, and an EventBus NameHolder event can close the page.
 */
package com.dorvotro.xmanager.ui.user;

import utils.PreferenceHelper;

import app.login.WechatBindActions;
import app.login.WechatBindView;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import app.common.ActivityLauncher;
import app.common.StatusBarUtils;
import app.common.UrlConfig;
import app.live.NameHolder;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.e;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.enity.WechatBindDetails;
import com.dorvotro.xmanager.mvp.presenter.user.LoginPresenter;

import core.AppComponent;

import bus.AppEventBus;

import helper.ToastHelper;

import module.LoginModule;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import user.di.DaggerLoginComponent;

public class LoginActivity extends BaseSupportActivity<LoginPresenter> implements WechatBindView, AuthUIControlClickListener {

    /**
     * Assigned in initAuthSdk and again in initAuthUi; the later assignment is the one used
     * afterwards.
     */
    public PhoneNumberAuthHelper authHelper;
    public TokenResultListener tokenListener;
    public String secretPath;
    public final String tag = getClass().getSimpleName();

    /**
     * Must run before initAuthUi, which reads tokenListener when it obtains the helper again.
     */
    public void initAuthSdk(String secretInfo) {
        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                Log.e(tag, "获取token成功");
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    // Code 600001 is only logged; it neither routes nor clears the listener.
                    if ("600001".equals(tokenRet.getCode())) {
                        //唤起授权页成功
                        Log.i("TAG", "唤起授权页成功：" + ret);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i("TAG", "获取token成功");
                        // The token goes to the presenter, and the listener is then cleared so
                        // further SDK results no longer reach this activity.
                        onTokenReceived(tokenRet.getToken());
                        authHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String ret) {
                Log.e(tag, "获取token失败：" + ret);
                authHelper.hideLoginLoading();
                try {
                    TokenRet tmpRet = TokenRet.fromJson(ret);
                    String resultCode = tmpRet.getCode();
                    // Code 700000 only finishes. Any other code opens phone login before
                    // finishing. If parsing throws, neither branch runs, but the page is still
                    // quit below.
                    if ("700000".equals(resultCode)) {
                        finish();
                    } else {
                        //一键登录失败切换到其他登录方式
                        ActivityLauncher.openLoginPhone(LoginActivity.this);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs for every failure, parsed or not, so the auth page is closed and the
                // listener detached whatever the code was.
                authHelper.quitLoginPage();
                authHelper.setAuthListener(null);
            }
        };
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener);
        authHelper.getReporter().setLoggerEnable(true);
        authHelper.setAuthSDKInfo(secretInfo);
    }


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void hideBindLoading() {
        authHelper.hideLoginLoading();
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
    public void onBindError() {
        // Clears the stored "sendCodeTime" first. Routing then goes to openCynoVia when relation
        // type is "3" or the "isSale" preference is true, and to openMainMerchant otherwise. For
        // example, relation type "1" with isSale false opens the main merchant screen.
        PreferenceHelper.getInstance().remove("sendCodeTime");
        authHelper.hideLoginLoading();
        boolean isSale = PreferenceHelper.getInstance().getBoolean("isSale", false);
        e.k(isSale + "=======isSale=========");
        if (TextUtils.equals("3", UserInfoManager.get().getRelationType())) {
            ActivityLauncher.openCynoVia(this, false);
        } else if (isSale) {
            ActivityLauncher.openCynoVia(this, false);
        } else {
            ActivityLauncher.openMainMerchant(this, false);
        }
        authHelper.quitLoginPage();
        finish();
    }

    @Override
    public void onUnbindDone() {
        // Broadcasts "loginSuccess" before opening the store list. onMoonEvent finishes on that name.
        AppEventBus.getInstance().post(new NameHolder("loginSuccess"));
        ToastUtils.r("登录成功");
        ActivityLauncher.openStoreList(this);
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastHelper.show(message);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        StatusBarUtils.applyLightStatusBarColor(this);
        // May be null when the extra is absent; it is passed to setAuthSDKInfo unchanged.
        secretPath = getIntent().getStringExtra("secretPath");
        initAuthSdk(secretPath);
        initAuthUi();
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    /**
     * 显示加载并请求一键登录 token
     */
    public void requestLoginToken(int timeOut) {
        // The activity's own loading dialog shows while the token request is pending; the SDK
        // results arrive in tokenListener.
        showLoading();
        authHelper.getLoginToken(LoginActivity.this, timeOut);
    }

    public void onTokenReceived(String token) {
        mPresenter.loginByToken(token);
    }

    /**
     * Starts false, so the WeChat button refuses until an SDK click callback with code 700003
     * reports the checkbox as checked.
     */
    public boolean isChecked;

    public final void initAuthUi() {
        authHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), tokenListener);
        authHelper.checkEnvAvailable();
        authHelper.setUIClickListener(this);
        // Previously registered custom views are removed first, so calling this again does not
        // stack a second layout.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        int sdkInt = Build.VERSION.SDK_INT;
        int mScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // Only API 26 takes its orientation from the activity behind; every other level uses
        // sensor portrait.
        if (sdkInt == 26) {
            mScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.act_phone_auth, new AbstractPnsViewDelegate() {

                    @Override
                    public void onViewCreated(View view) {
                        // All three phone-login entries open the same phone login screen.
                        findViewById(R.id.text_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                ActivityLauncher.openLoginPhone(LoginActivity.this);
                            }
                        });

                        findViewById(R.id.text_login_phone).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivityLauncher.openLoginPhone(LoginActivity.this);
                            }
                        });
                        findViewById(R.id.text_phone_2).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                ActivityLauncher.openLoginPhone(LoginActivity.this);
                            }
                        });

                        findViewById(R.id.text_wechat).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Uses the isChecked value last recorded by onClick, so WeChat
                                // login opens only after the agreement checkbox is ticked.
                                if (!isChecked) {
                                    ToastUtils.r("请勾选用户协议");
                                } else {
                                    ActivityLauncher.openWechatLogin(LoginActivity.this);
                                }
                            }
                        });
                    }
                }).build());

        // The checkbox starts unticked through setPrivacyState(false), which matches the initial
        // false value of isChecked. The number, login button and privacy text are placed with
        // fixed vertical offsets of 270, 330 and 460.
        AuthUIConfig config = new AuthUIConfig
                .Builder()
                .setAppPrivacyOne("《用户服务协议》", UrlConfig.getApiBaseUrl() + "#/aboutUsServiceAgreement")
                .setAppPrivacyTwo("《隐私条款》", UrlConfig.getApiBaseUrl() + "#/aboutUsPrivacyAgreement")
                .setNavHidden(true)
                .setLogoHidden(true)
                .setSloganHidden(true)
                .setSwitchAccHidden(true)
                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .setUncheckedImgDrawable(getDrawable(R.mipmap.ic_login_nor))
                .setCheckedImgDrawable(getDrawable(R.mipmap.ic_login_sel))
                .setLightColor(true)
                .setWebViewStatusBarColor(Color.TRANSPARENT)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setWebNavTextSizeDp(20)
                .setNumberSizeDp(26)
                .setNumFieldOffsetY(270)
                .setNumberColor(Color.BLACK)
                .setAuthPageActIn("anim_in", "anim_out")
                .setPageBackgroundPath("shape_white_8")
                .setProtocolAction("com.aliqin.mytel.protocolWeb")
                .setLogBtnOffsetY(330)
                .setLogBtnHeight(44)
                .setLogBtnWidth(295)
                .setPrivacyOffsetY(460)
                .setLogBtnTextColor(Color.BLACK)
                .setLogBtnBackgroundPath("shape_login_btn")
                .setScreenOrientation(mScreenOrientation)
                .create();
        authHelper.setAuthUIConfig(config);
        authHelper.userControlAuthPageCancel();
        authHelper.setAuthPageUseDayLight(true);
        authHelper.keepAuthPageLandscapeFullSreen(true);
        // The token request starts as soon as configuration finishes; the value 5000 is passed to
        // the SDK as the timeout.
        requestLoginToken(5000);

    }


    @Override
    public void onClick(String code, Context context, String jsonObj) {
        JSONObject jsonObject;
        // Code 700011 quits the page and finishes, but execution still continues into the parsing
        // and switch below.
        if (TextUtils.equals(code, "700011")) {
            authHelper.quitLoginPage();
            finish();
        }
        try {
            // An empty jsonObj leaves jsonObject null. Malformed JSON yields an empty object,
            // whose optBoolean returns false.
            if (!TextUtils.isEmpty(jsonObj)) {
                jsonObject = new JSONObject(jsonObj);
            } else {
                jsonObject = null;
            }
        } catch (JSONException e) {
            jsonObject = new JSONObject();
        }

        // With code 700002 and the box unticked, a message asks for the agreement. Code 700003
        // copies the checkbox state into isChecked, which the WeChat button reads.
        switch (code) {
            case "700002":
                if (!jsonObject.optBoolean("isChecked")) {
                    ToastUtils.r("请勾选用户协议");
                }
                break;
            case "700003":
                isChecked = jsonObject.optBoolean("isChecked");
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog still showing at destroy time, such as one opened by
        // requestLoginToken whose result never arrived.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Forwards to WechatBindActions.onBindFailed; the other bind callbacks below likewise forward
     * to the WechatBindActions method each one calls.
     */
    @Override
    public void showBindLoading() {
       WechatBindActions.onBindFailed(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(NameHolder nameHolder) {
        // Every NameHolder event quits the auth page, but only "loginSuccess", which onUnbindDone
        // posts, also finishes the activity.
        authHelper.quitLoginPage();
        if (nameHolder.getName().equals("loginSuccess")) {
            finish();
        }
    }

    @Override
    public void resetBindState() {
        WechatBindActions.resetBindState(this);
    }

    @Override
    public void showUnbindDialog() {
        WechatBindActions.onBindDone(this);
    }

    @Override
    public void showBindDetails(WechatBindDetails details) {
        WechatBindActions.showBindDetails(this, details);
    }

    @Override
    public void showMessage2(String errorMessage) {
        WechatBindActions.showBindError(this, errorMessage);
    }

    @Override
    public void onBindCancelled() {
        WechatBindActions.onBindStart(this);
    }
}
