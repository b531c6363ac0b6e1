/*
 * Sets a new login password in one of two modes, chosen by the "changePassFrom" intent extra. In
 * "forgetPass" mode the old-password row is hidden and the presenter resets the password using the
 * phone and verification code passed in the intent. In "changePass" mode the old password is
 * required and sent with the new one. onClick validates the input before any request, and the
 * presenter reports back through onSuccess, which navigates according to the mode and closes this
 * screen.
 */
package com.dorvotro.xmanager.ui.user;

import app.login.CompleteView;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.common.ActivityLauncher;
import app.common.StatusBarUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.R2;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.mvp.presenter.user.ChangePassPresenter;

import core.AppComponent;

import helper.ToastHelper;

import module.ChangePassModule;

import user.di.DaggerChangePassComponent;

public class ChangePassActivity extends BaseSupportActivity<ChangePassPresenter> implements CompleteView {

    @BindView(R2.id.edit_old_pass)
    public EditText mEditOldPass;
    @BindView(R2.id.edit_pass)
    public EditText mEditPass;
    @BindView(R2.id.edit_pass_again)
    public EditText mEditPassAgain;
    @BindView(R2.id.lin_old_pass)
    public LinearLayout mLinOldPass;
    /**
     * The three extras start as "" but initContent overwrites them with getStringExtra, which can
     * yield null. TextUtils.equals handles null, so an absent mode simply matches no named branch.
     */
    public String changePassFrom = "";
    public String phone = "";
    public String verifyCode = "";

    @Override
    public void onSuccess() {
        // "forgetPass" returns to phone login, "changePass" opens settings tagged "changePass",
        // and any other mode only finishes.
        if (TextUtils.equals(changePassFrom, "forgetPass")) {
            ActivityLauncher.openLoginPhone(this);
        } else if (TextUtils.equals(changePassFrom, "changePass")) {
            ActivityLauncher.openSetting(this, "changePass");
        }
        killMyself();
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_change_pass;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChangePassComponent
                .builder()
                .appComponent(appComponent)
                .changePassModule(new ChangePassModule(this))
                .build()
                .inject(this);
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
    public void showMessage(@NonNull String message) {
        ToastHelper.show(message);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setTitle("修改登录密码");
        changePassFrom = getIntent().getStringExtra("changePassFrom");
        phone = getIntent().getStringExtra("phone");
        // The verification code is read from the extra named "verify", not "verifyCode".
        verifyCode = getIntent().getStringExtra("verify");
        StatusBarUtils.applyLightStatusBarColor(this);
        // The forgotten-password flow cannot ask for the old password, so that input row is
        // removed from the layout.
        if (TextUtils.equals(changePassFrom, "forgetPass")) {
            mLinOldPass.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @OnClick(R2.id.text_ok)
    public void onClick(View view) {
        // The checks run in order: new password empty, confirmation empty, then mismatch. For
        // example, "abc" against "abd" stops at the mismatch check and sends nothing.
        if (view.getId() == R.id.text_ok) {
            String pass = mEditPass.getText().toString();
            String passAgain = mEditPassAgain.getText().toString();
            if (TextUtils.isEmpty(pass)) {
                ToastUtils.r("请输入密码");
                return;
            }
            if (TextUtils.isEmpty(passAgain)) {
                ToastUtils.r("请输入密码");
                return;
            }
            if (!TextUtils.equals(pass, passAgain)) {
                ToastUtils.r("两次密码输入不一致");
                return;
            }
            // Only the "changePass" mode reads the old password. Every other mode, including a
            // null one, falls through to the reset call with phone and verifyCode.
            if (TextUtils.equals(changePassFrom, "changePass")) {
                String oldPass = mEditOldPass.getText().toString();
                if (TextUtils.isEmpty(oldPass)) {
                    ToastUtils.r("请输入旧密码");
                    return;
                }
                mPresenter.changePassword(oldPass, pass);
            } else {
                mPresenter.resetPassword(phone, pass, verifyCode);
            }

        }
    }

}
