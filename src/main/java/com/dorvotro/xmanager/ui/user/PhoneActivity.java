/*
 * Shows the password-recovery entry screen: the user types a phone number, and the confirm view
 * hands it to the phone verification screen in "forgetPass" mode. An EmptyPresenter is injected
 * through WebActivityComponentImpl, so all the logic sits in onClick, and the loading and message
 * methods only meet LiveBaseView.
 */
package com.dorvotro.xmanager.ui.user;

import util.PhoneUtils;

import app.common.ActivityLauncher;
import app.common.StatusBarUtils;
import app.contract.web.LiveBaseView;
import app.di.web.EmptyModule;
import app.web.di.WebActivityComponentImpl;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.mvp.presenter.EmptyPresenter;

import core.AppComponent;

import helper.ToastHelper;

public class PhoneActivity extends BaseSupportActivity<EmptyPresenter> implements LiveBaseView{

    @BindView(R.id.m_text_phone)
    public TextView mTextPhone;
    /**
     * Declared as TextView, which is all onClick needs to read the typed number.
     */
    @BindView(R.id.m_edit_phone)
    public TextView mEditPhone;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_phone;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setTitle("找回密码");
        StatusBarUtils.applyLightStatusBarColor(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects through EmptyModule, built with this activity.
        WebActivityComponentImpl.builder()
                .appComponent(appComponent)
                .emptyModule(new EmptyModule(this))
                .build()
                .injectPhone(this);
    }

    @OnClick(R.id.m_text_confirm)
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.m_text_confirm) {
            // The number is checked and passed on as typed, without trimming. A number that fails
            // PhoneUtils.isMobile gets the tip_5 message instead of navigation, and the
            // verification screen is opened with an empty code.
            var phone = mEditPhone.getText().toString();
            if (PhoneUtils.isMobile(phone)) {
                ActivityLauncher.openPhoneVerification(this, "forgetPass", phone, "");
            }else {
                ToastUtils.r(getString(R.string.tip_5));
            }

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
}
