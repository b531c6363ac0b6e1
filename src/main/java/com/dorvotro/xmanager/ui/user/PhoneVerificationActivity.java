/*
 * Verifies a phone number by SMS code for several flows chosen by the "from" extra: changing or
 * recovering a password, binding the current or a new phone, and WeChat login. initContent reads
 * the phone and the WeChat code from the intent and requests a code at once. Confirm either asks
 * LoginPresenter to verify or update, or goes straight to showBindLoading, which picks the next
 * screen by the same flow name. The presenter is injected through DaggerLoginComponent, and
 * startCountdown runs the 60-second get-code timer.
 */
package com.dorvotro.xmanager.ui.user;

import utils.PreferenceHelper;
import toolkit.TimeUtils;

import app.common.ActivityLauncher;
import app.common.StatusBarUtils;
import app.live.NameHolder;
import app.login.WechatBindActions;
import app.login.WechatBindView;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.enity.WechatBindDetails;
import com.dorvotro.xmanager.mvp.presenter.user.LoginPresenter;
import com.dorvotro.xmanager.view.CountDownTimerUtils;

import core.AppComponent;

import bus.AppEventBus;

import helper.ToastHelper;

import module.LoginModule;

import user.di.DaggerLoginComponent;

public class PhoneVerificationActivity extends BaseSupportActivity<LoginPresenter> implements WechatBindView {

    @BindView(R.id.m_text_confirm)
    public TextView mTextConfirm;
    @BindView(R.id.m_edit_code)
    public EditText mEditCode;
    @BindView(R.id.m_tv_get_code)
    public TextView mTextGetCode;
    /**
     * Created idle in initContent; only startCountdown starts it.
     */
    public CountDownTimerUtils countDownTimer;

    /**
     * Holds the "from" extra. The switches in onClick and showBindLoading need it to be non-null,
     * since a switch on a null String throws NullPointerException.
     */
    public String fromPage = "";//页面来源
    public String phone = "";//手机号
    /**
     * Taken from the input on confirm and later passed to the password screen or to wechatLogin.
     */
    public String code = "";//手机号验证码
    /**
     * Only the wechatLogin branch of showBindLoading reads it.
     */
    public String wechatCode = "";//微信登录code

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setTitle("验证手机号");
        StatusBarUtils.applyLightStatusBarColor(this);

        fromPage = getIntent().getStringExtra("from");
        phone = getIntent().getStringExtra("phone");
        wechatCode = getIntent().getStringExtra("wechatLoginCode");
        // Only these two flows relabel the confirm view; the others keep the label from the
        // layout.
        if (TextUtils.equals(fromPage,"bindNewPhone") || TextUtils.equals(fromPage,"wechatLogin")){
            mTextConfirm.setText("完成");
        }

        long time = PreferenceHelper.getInstance().getLong("sendCodeTime");
        long differenceTime = TimeUtils.elapsedSeconds(System.currentTimeMillis(), time, 1000);
        // A phone from the intent triggers a code request straight away. Without one, later
        // get-code taps are refused in onClick.
        if (!TextUtils.isEmpty(phone)){
            mPresenter.sendBindCode(phone);
        }
        countDownTimer = new CountDownTimerUtils(this, mTextGetCode, 60000, 1_000L, true);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .injectPhoneVerification(this);
    }

    @OnClick({R.id.m_text_confirm, R.id.m_tv_get_code})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.m_text_confirm) {
            code = mEditCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.r("请先获取验证码");
                return;
            }

            // changePass and bindPhone need server verification through verifyBind, and
            // bindNewPhone submits the new number with updateMobile. forgetPass and wechatLogin
            // skip the server check here and go straight to showBindLoading, which passes the code
            // on. Any other flow name does nothing.
            switch (fromPage) {
                case "changePass"://更改密码
                case "bindPhone":
                    //验证手机号
                    mPresenter.verifyBind(code, phone);
                    break;
                case "forgetPass"://忘记密码
                case "wechatLogin"://微信登录
                case "bindNewPhone":
                    if (TextUtils.equals(fromPage, "bindNewPhone")){
                        mPresenter.updateMobile(phone,code);
                    }else {
                        showBindLoading();
                    }
                    break;
            }
        } else if (id == R.id.m_tv_get_code) {
            // The phone comes only from the intent, so an empty value cannot be fixed on this
            // screen.
            if (TextUtils.isEmpty(phone)){
                ToastUtils.r("手机号获取失败");
                return;
            }
            mPresenter.sendBindCode(phone);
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

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void startCountdown() {
        countDownTimer.start();
    }

    /**
     * Routes by fromPage. forgetPass hands the phone and code to the password screen, bindNewPhone
     * returns to settings and closes, and wechatLogin logs in through the presenter with false as
     * the last argument. changePass and bindPhone open their next screen without the code.
     */
    @Override
    public void showBindLoading() {
        switch (fromPage) {
            case "changePass":
                ActivityLauncher.openChangePass(this, "changePass");
                break;

            case "forgetPass":
                ActivityLauncher.openChangePassWithPhone(this, "forgetPass", phone, code);
                break;

            case "bindPhone":
                ActivityLauncher.openBindNewPhone(this, "");
                break;

            case "bindNewPhone": //绑定新的手机号
                ActivityLauncher.openSetting(this,"");
                this.killMyself();
                break;

            case "wechatLogin":
                mPresenter.wechatLogin(this,wechatCode,phone,code,false);
                break;
        }
    }

    @Override
    public void showBindDetails(WechatBindDetails details) {
        WechatBindActions.showBindDetails(this,details);
    }

    /**
     * Takes the same exit as the bindNewPhone branch: open settings, then close.
     */
    @Override
    public void onBindCancelled() {
        ActivityLauncher.openSetting(this,"");
        this.killMyself();
    }

    @Override
    public void hideBindLoading() {
         // Like the other WechatBindView callbacks below, this forwards to the WechatBindActions
         // method in its body.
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
    public void onUnbindDone() {
        // Posts the "loginSuccess" event before opening the store list and finishing.
        AppEventBus.getInstance().post(new NameHolder("loginSuccess"));
        ToastUtils.r("登录成功");
        ActivityLauncher.openStoreList(this);
        this.finish();
    }

    /**
     * Relation type "3" or a stored isSale flag leads to the sales main screen, otherwise the
     * merchant one.
     */
    @Override
    public void onBindError() {
        // The event is posted before routing, so the chosen main screen opens only after listeners
        // have been notified.
        AppEventBus.getInstance().post(new NameHolder("loginSuccess"));
        boolean isSale = PreferenceHelper.getInstance().getBoolean("isSale", false);
        if (TextUtils.equals("3", UserInfoManager.get().getRelationType()) || isSale){
            ActivityLauncher.openCynoVia(this, false);
        }else {
            ActivityLauncher.openMainMerchant(this, false);
        }
        this.finish();
    }

}
