/*
 * Runs the phone login screen, which switches between SMS-code login and account-and-password
 * login through the radio group, checks the fields locally and hands the credentials to
 * LoginPresenter. The presenter is injected through DaggerLoginComponent, and LoginModule is built
 * with this activity as its WechatBindView. The time of the last code request is kept in
 * PreferenceHelper under "sendCodeTime", so reopening the screen within 60 seconds resumes the
 * get-code countdown. The last typed phone is kept under "mobile" and filled back in. Both login
 * paths need the agreement check box ticked before anything reaches the presenter.
 */
package com.dorvotro.xmanager.ui.user;

import utils.KeyboardUtils;
import util.PhoneUtils;
import utils.PreferenceHelper;
import toolkit.TimeUtils;

import app.common.ActivityLauncher;
import app.common.ScreenUtils;
import app.common.StatusBarUtils;
import app.common.UrlConfig;
import app.live.NameHolder;
import app.login.WechatBindActions;
import app.login.WechatBindView;

import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.enity.WechatBindDetails;
import com.dorvotro.xmanager.mvp.presenter.user.LoginPresenter;
import com.dorvotro.xmanager.view.CountDownTimerUtils;
import com.dorvotro.xmanager.view.PrivateTextSpan;

import core.AppComponent;

import bus.AppEventBus;

import helper.ToastHelper;

import module.LoginModule;

import user.di.DaggerLoginComponent;

// 验证码登录与密码登录
public class LoginPhoneActivity extends BaseSupportActivity<LoginPresenter> implements WechatBindView, RadioGroup.OnCheckedChangeListener{

    /**
     * LoginPhoneActivity_ViewBinding assigns each bound field, so every id here must exist in
     * activity_login with a matching view type, or binding fails.
     */
    @BindView(R.id.m_radioGroup)
    public RadioGroup mRadioGroup;
    @BindView(R.id.m_rb_code)
    public RadioButton mRbCode;
    @BindView(R.id.m_rb_account)
    public RadioButton mRbAccount;
    @BindView(R.id.m_tv_toast)
    public TextView mTvToast;
    @BindView(R.id.m_check_box)
    public CheckBox mCheckBox;
    @BindView(R.id.m_tv_code_toast)
    public TextView mTvCodeToast;
    @BindView(R.id.m_tv_get_code)
    public TextView mTvGetCode;
    @BindView(R.id.m_tv_forget)
    public TextView mTvForget;
    @BindView(R.id.m_edit_phone)
    public EditText mEditPhone;
    @BindView(R.id.m_edit_code)
    public EditText mEditCode;
    @BindView(R.id.m_edit_input)
    public EditText mEditInput;

    /**
     * True for SMS-code login, false for password login. Only switchLoginMode changes it, and the
     * login tap reads it to choose loginWithCode or loginWithPassword.
     */
    public boolean codeLoginMode = true;
    /**
     * Always created in initContent, but started there only while an earlier countdown still has
     * time left; otherwise startCountdown starts it.
     */
    public CountDownTimerUtils countDownTimer;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setTitle(getString(R.string.login_pass_login));
        StatusBarUtils.applyLightStatusBarColor(this);
        mRadioGroup.setOnCheckedChangeListener(this);
        // Builds the consent text as tip_1, the first bracketed title, tip_2, then the second
        // title. Each title carries a PrivateTextSpan over its whole length, pointing at a page
        // under UrlConfig.getApiBaseUrl().
        SpannableString ss1 = new SpannableString("《用户服务协议》");
        SpannableString ss2 = new SpannableString("《隐私条款》");
        PrivateTextSpan span1 = new PrivateTextSpan(UrlConfig.getApiBaseUrl() + "#/aboutUsServiceAgreement", this);
        PrivateTextSpan span2 = new PrivateTextSpan(UrlConfig.getApiBaseUrl() + "#/aboutUsPrivacyAgreement", this);
        ss1.setSpan(span1, 0, ss1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss2.setSpan(span2, 0, ss2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvToast.setText(getString(R.string.tip_1));
        mTvToast.append(ss1);
        mTvToast.append(getString(R.string.tip_2));
        mTvToast.append(ss2);
        // Without LinkMovementMethod, clickable spans in a TextView do not receive taps.
        mTvToast.setMovementMethod(LinkMovementMethod.getInstance());
        // 上次发送验证码后剩余的倒计时秒数
        long time = PreferenceHelper.getInstance().getLong("sendCodeTime");
        // For example, a code sent 15 seconds ago gives differenceTime 15 and lastTime 45, so a
        // 45000 ms timer ticking every 1000 ms starts at once.
        long differenceTime = TimeUtils.elapsedSeconds(System.currentTimeMillis(),time, 1000);
        long lastTime = 60- differenceTime;
        if (lastTime>0) {
            countDownTimer = new CountDownTimerUtils(this, mTvGetCode, lastTime * 1000, 1_000L, true);
            countDownTimer.start();
        }else {
             // At 60 or more elapsed seconds the full 60000 ms timer is built but stays idle until
             // startCountdown runs.
             countDownTimer = new CountDownTimerUtils(this, mTvGetCode, 60000, 1_000L, true);
        }
        com.blankj.utilcode.util.e.k(differenceTime + "=================");
        // Prefills whatever loginWithCode or loginWithPassword last saved, including input that
        // failed validation.
        String smsPhone = PreferenceHelper.getInstance().getString("mobile");
        mEditPhone.setText(smsPhone);
    }


    @Override
    public void startCountdown() {
        // Saving the start time before starting the timer lets initContent work out the remaining
        // seconds if the screen is reopened mid-countdown.
        PreferenceHelper.getInstance().putLong("sendCodeTime", System.currentTimeMillis());
        countDownTimer.start();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Fills mPresenter. It must run before any click handler, since every handler uses the
        // presenter.
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .injectLoginPhone(this);
    }

    @OnClick({R.id.m_tv_get_code, R.id.m_tv_login, R.id.m_tv_forget})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.m_tv_get_code) {
            var phone = mEditPhone.getText().toString().trim();
            if (!PhoneUtils.isMobile(phone)) {
                ToastUtils.r("请输入正确的手机号码");
                return;
            }
            // Only a number accepted by PhoneUtils.isMobile reaches the presenter; the code
            // request goes through mPresenter.showSliderVerify, not directly from here.
            mPresenter.showSliderVerify(this, phone);
        }else if (id == R.id.m_tv_forget) {
            ActivityLauncher.openPhone(this);
        } else if (id == R.id.m_tv_login) {
            // Hides the soft keyboard, if it is visible, before the login attempt.
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this);
            }
            // Saving "inputUrl" and clearing the current user happen before either login method
            // validates anything, so they take effect even when validation then rejects the input.
            PreferenceHelper.getInstance().putString("inputUrl", mEditInput.getText().toString());
            UserInfoManager.clearUser();
            if (codeLoginMode) {
                loginWithCode();
            } else {
                loginWithPassword();
            }
        }
    }

    /**
     * The one-argument setTextAppearance used by switchLoginMode needs API 23, hence the M
     * requirement here and there.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCheckedChanged(RadioGroup group, int checkId) {
        switch (checkId) {
            case R.id.m_rb_account:
                switchLoginMode(false);
                break;
            case R.id.m_rb_code:
                switchLoginMode(true);
                break;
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
        // The message is passed to both ToastHelper.show and ToastUtils.r.
        ToastHelper.show(message);
        ToastUtils.r(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Password mode accepts any non-empty account, not only a mobile number. The phone is saved
     * under "mobile" before any check, and the checks run in order: account, password, consent.
     */
    public final void loginWithPassword() {
        var phone = mEditPhone.getText().toString().trim();
        var password = mEditCode.getText().toString().trim();
        PreferenceHelper.getInstance().putString("mobile", phone);
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.r("请输入正确的账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.r("请输入密码");
            return;
        }
        if (!mCheckBox.isChecked()) {
            ToastUtils.r("请勾选用户协议");
            return;
        }
        // Both values pass through ScreenUtils.encrypt before the presenter sees them. If either
        // step throws, the trace is printed and no request is made.
        try {
            var privateKey = ScreenUtils.encrypt(phone);
            var publicKey = ScreenUtils.encrypt(password);
            mPresenter.loginWithPassword(privateKey, publicKey);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same check order as loginWithPassword, but the phone must pass PhoneUtils.isMobile, and the
     * second field holds the SMS code, which is sent without the encrypt step.
     */
    public final void loginWithCode() {
        var phone = mEditPhone.getText().toString().trim();
        var password = mEditCode.getText().toString().trim();
        PreferenceHelper.getInstance().putString("mobile", phone);
        if (!PhoneUtils.isMobile(phone)) {
            ToastUtils.r("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.r("请输入验证码");
            return;
        }
        if (!mCheckBox.isChecked()) {
            ToastUtils.r("请勾选用户协议");
            return;
        }
        mPresenter.loginWithCode(phone, password);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void switchLoginMode(boolean codeLoginMode) {
        // Clearing the shared second field keeps a typed code from being submitted as a password,
        // or the reverse.
        mEditCode.setText("");
        this.codeLoginMode = codeLoginMode;
        if (codeLoginMode) {
            mRbCode.setTextAppearance(R.style.loginRadioSelect);
            mRbAccount.setTextAppearance(R.style.loginRadioNormal);
            mTvCodeToast.setVisibility(View.VISIBLE);
            mEditPhone.setHint(getString(R.string.login_code_hint_1));
            mEditCode.setHint(getString(R.string.login_code_hint_2));
            mTvGetCode.setVisibility(View.VISIBLE);
            mTvForget.setVisibility(View.GONE);
            // Code mode uses the phone keypad and an 11-character limit; setFilters replaces any
            // earlier filter array, so switching modes never stacks limits.
            mEditPhone.setInputType(InputType.TYPE_CLASS_PHONE);
            mEditCode.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mEditPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

        } else {
            mRbCode.setTextAppearance(R.style.loginRadioNormal);
            mRbAccount.setTextAppearance(R.style.loginRadioSelect);
            mTvCodeToast.setVisibility(View.INVISIBLE);
            mEditPhone.setHint(getString(R.string.login_pwd_hint_1));
            mEditCode.setHint(getString(R.string.login_pwd_hint_2));
            mTvGetCode.setVisibility(View.GONE);
            mTvForget.setVisibility(View.VISIBLE);
            // Password mode allows free text for the account, up to 24 characters, and a masked
            // password field.
            mEditPhone.setInputType(InputType.TYPE_CLASS_TEXT);
            mEditCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mEditPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
        }
    }

    /**
     * This callback and the WechatBindView ones after it, up to onBindCancelled, each forward to
     * the WechatBindActions method named in their body, passing this activity.
     */
    @Override
    public void showBindDetails(WechatBindDetails details) {
        WechatBindActions.showBindDetails(this,details);
    }

    @Override
    public void showBindLoading() {
        WechatBindActions.onBindFailed(this);
    }

    @Override
    public void hideBindLoading() {
        WechatBindActions.onUnbindSuccess(this);
    }

    @Override
    public void showUnbindDialog() {
        WechatBindActions.onBindDone(this);
    }

    @Override
    public void showMessage2(String message) {
        WechatBindActions.showBindError(this,message);
    }

    @Override
    public void onBindCancelled() {
        WechatBindActions.onBindStart(this);
    }

    @Override
    public void onUnbindDone() {
        // Removing "sendCodeTime" means the next login screen starts with no leftover countdown.
        // The "loginSuccess" event is posted before the store list opens and this screen finishes.
        PreferenceHelper.getInstance().remove("sendCodeTime");
        AppEventBus.getInstance().post(new NameHolder("loginSuccess"));
        ActivityLauncher.openStoreList(this);
        finish();
    }

    @Override
    public void onBindError() {
        PreferenceHelper.getInstance().remove("sendCodeTime");
        AppEventBus.getInstance().post(new NameHolder("loginSuccess"));
        boolean isSale = PreferenceHelper.getInstance().getBoolean("isSale", false);
        com.blankj.utilcode.util.e.k(isSale+"=======isSale=========");
        // Relation type "3" and the stored isSale flag both lead to openCynoVia with false; any
        // other user goes to openMainMerchant. isSale reads as false when it was never stored.
        if (TextUtils.equals("3", UserInfoManager.get().getRelationType())){
            ActivityLauncher.openCynoVia(this, false);
        }else if (isSale){
            ActivityLauncher.openCynoVia(this, false);
        }else {
            ActivityLauncher.openMainMerchant(this, false);
        }
        this.finish();
    }
}
