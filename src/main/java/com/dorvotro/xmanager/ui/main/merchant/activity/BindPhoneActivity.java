/*
 * Asks the user to confirm the phone number already on the account, then starts the presenter's
 * slider check for a follow-up action. The stored mobile is shown masked. The isInputMode intent
 * flag either shows the input row at once and targets changePass, or hides it and targets
 * bindPhone, so the first confirm tap only reveals the row. Once the input is visible, a tap
 * checks the format, requires an exact match with the stored mobile, and calls showSliderDialog
 * with verifyAction.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity;

import util.PhoneUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.e;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.mine.BindPhonePresenter;

import app.common.StatusBarUtils;
import app.di.mine.BindPhoneModule;
import app.merchant.di.BindPhoneComponentImpl;

import core.AppComponent;

import helper.ToastHelper;

import minecontract.BindPhoneContractView;

//验证原来的手机号
public class BindPhoneActivity extends BaseSupportActivity<BindPhonePresenter> implements BindPhoneContractView {

    @BindView(R.id.text_confirm)
    public TextView mTextConfirm;
    @BindView(R.id.edt_phone)
    public EditText mEditPhone;
    @BindView(R.id.text_phone)
    public TextView mTextPhone;
    @BindView(R.id.lin_phone)
    public LinearLayout mLinPhone;
    @BindView(R.id.lin_input)
    public LinearLayout mLinInput;


    public boolean inputMode = false;//输入模式，true时显示号码输入框
    public String verifyAction = "";//验证后触发的操作，bindPhone绑定原来的手机号， changePass修改登录密码

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        BindPhoneComponentImpl
                .builder()
                .appComponent(appComponent)
                .bindPhoneModule(new BindPhoneModule(this))
                .build()
                .injectBindPhone(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_bindphone;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setTitle("验证手机号");
        // Defaults to false when the extra is missing, which selects the bindPhone flow below.
        inputMode = getIntent().getBooleanExtra("isInputMode", false);
        StatusBarUtils.applyLightStatusBarColor(this);
        String phone = UserInfoManager.get().getMobile();
        e.k(phone + "===========");
        // Keeps the first three characters and everything from index 7, so 13812345678 becomes
        // 138****5678. The stored mobile must have at least seven characters for substring to
        // succeed.
        String target = phone.substring(0, 3) + "****" + phone.substring(7);
        mTextPhone.setText(target);
        // This depends only on the intent, so changePass is chosen only when the screen opens with
        // the row already visible. Revealing the row later by tapping keeps bindPhone.
        if (inputMode) {
            mLinInput.setVisibility(View.VISIBLE);
            mTextConfirm.setText(getString(R.string.string_user_confirm_text));
            inputMode = true;
            verifyAction = "changePass";
        } else {
            verifyAction = "bindPhone";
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

    @OnClick(R.id.text_confirm)
    public void onClick(View view) {
        if (view.getId() == R.id.text_confirm) {
            // In the bindPhone flow the first tap only shows the row and relabels the button.
            // Nothing is validated until the next tap.
            if (!inputMode) {
                mLinInput.setVisibility(View.VISIBLE);
                mTextConfirm.setText(getString(R.string.string_user_confirm_text));
                inputMode = true;
            } else {
                String phone = mEditPhone.getText().toString();
                if (!PhoneUtils.isValidPhone(phone)) {
                    ToastUtils.r(getString(R.string.string_input_correct_account_text));
                    return;
                }
                // TextUtils.equals compares contents and accepts null, so the entry must match the
                // stored mobile exactly, with no trimming of spaces or prefixes.
                if (!TextUtils.equals(UserInfoManager.get().getMobile(), phone)) {
                    ToastUtils.r(getString(R.string.string_bindnewphone_text));
                    return;
                }
                mPresenter.showSliderDialog(this, phone, verifyAction);
            }
        }
    }


}
