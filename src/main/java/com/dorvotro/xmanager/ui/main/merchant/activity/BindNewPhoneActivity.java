/*
 * Takes a new phone number to bind, checks its format, and opens the phone verification screen. It
 * picks the flow by whether the launching intent carried a WeChat login code. The view binding
 * routes confirm taps to onClick, and a loginSuccess event closes the screen once the later flow
 * finishes.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity;

import util.PhoneUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.mine.BindPhonePresenter;

import app.common.ActivityLauncher;
import app.common.StatusBarUtils;
import app.live.NameHolder;
import app.di.mine.BindPhoneModule;
import app.merchant.di.BindPhoneComponentImpl;

import core.AppComponent;

import helper.ToastHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import minecontract.BindPhoneContractView;

//绑定新手机号
public class BindNewPhoneActivity extends BaseSupportActivity<BindPhonePresenter> implements BindPhoneContractView {

    @BindView(R.id.edt_phone)
    public EditText mEditPhone;

    /**
     * Holds the WeChat login code from the intent. getStringExtra returns null when the extra is
     * absent, replacing this empty default, so checks use TextUtils.isEmpty.
     */
    public String wechatLoginCode = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        BindPhoneComponentImpl
                .builder()
                .appComponent(appComponent)
                .bindPhoneModule(new BindPhoneModule(this))
                .build()
                .injectBindNewPhone(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_bindnewphone;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setTitle("绑定新的手机号");
        StatusBarUtils.applyLightStatusBarColor(this);
        wechatLoginCode = getIntent().getStringExtra("wechatLoginCode");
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

    @OnClick(R.id.text_confirm)
    public void onClick(View view) {
        if (view.getId() == R.id.text_confirm) {
            String phone = mEditPhone.getText().toString();
            // The format check comes first, so an invalid number stops here and the verification
            // screen is never opened.
            if (!PhoneUtils.isValidPhone(phone)) {
                ToastUtils.r(getString(R.string.string_input_correct_account_text));
                return;
            }
            // Null and empty both count as no code, so a plain number change uses the bindNewPhone
            // action. Any code switches to wechatLogin and is passed through unchanged.
            if (TextUtils.isEmpty(wechatLoginCode)) {
                ActivityLauncher.openPhoneVerification(this, "bindNewPhone", phone, wechatLoginCode);
            } else {
                ActivityLauncher.openPhoneVerification(this, "wechatLogin", phone, wechatLoginCode);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(NameHolder holder) {
        // Only the loginSuccess name closes this screen and other NameHolder events are ignored.
        // ThreadMode.MAIN delivers the event on the UI thread, so finish is called there.
        if (holder.getName().equals("loginSuccess")) {
            finish();
        }
    }
}
