/*
 * Shows a merchant's certification details on a read-only screen. After Dagger injects the
 * presenter, initContent asks it to load an AuthMessage, and the presenter answers through
 * showAuthMessage, which fills four text views and loads the licence image with Glide. The other
 * overrides (showLoading, hideLoading, showMessage, killMyself) are the view callbacks the
 * presenter drives while the request runs. The generated AuthActivity_ViewBinding fills the bound
 * view fields.
 */
package com.dorvotro.xmanager.ui.user;

import app.login.AuthView;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.StatusBarUtils;

import butterknife.BindView;

import com.blankj.utilcode.util.e;
import com.bumptech.glide.Glide;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.R2;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.enity.AuthMessage;
import com.dorvotro.xmanager.mvp.presenter.user.AuthPresenter;

import core.AppComponent;

import helper.ToastHelper;

import module.AuthModule;

import user.di.DaggerAuthComponent;

public class AuthActivity extends BaseSupportActivity<AuthPresenter> implements AuthView {

    @BindView(R2.id.text_company)
    public TextView mTextCompany;
    @BindView(R2.id.text_number)
    public TextView mTextNumber;
    @BindView(R2.id.text_industry)
    public TextView mTextIndustry;
    @BindView(R2.id.text_corporation)
    public TextView mTextCorporation;
    @BindView(R2.id.img_license)
    public ImageView mImgLicense;

    @Override
    public void showAuthMessage(AuthMessage dataBean) {
        // A null message leaves the screen unchanged instead of throwing.
        if (null == dataBean) {
            return;
        }
        // Each view is written only when its value is non-empty. TextUtils.isEmpty treats null and
        // "" alike, so a missing value keeps whatever text the layout already shows.
        if (!TextUtils.isEmpty(dataBean.getMerchantName())) {
            mTextCompany.setText(dataBean.getMerchantName());
        }
        if (!TextUtils.isEmpty(dataBean.getLicenseNumber())) {
            mTextNumber.setText(dataBean.getLicenseNumber());
        }
        if (!TextUtils.isEmpty(dataBean.getSubjectTypeDec())) {
            mTextIndustry.setText(dataBean.getSubjectTypeDec());
        }
        if (!TextUtils.isEmpty(dataBean.getLegalPerson())) {
            mTextCorporation.setText(dataBean.getLegalPerson());
        }
        if (!TextUtils.isEmpty(dataBean.getLicenseCopy())) {
            // The image address is the UserInfoManager image path prefix joined to the licence
            // copy path. For example, prefix "img/" and copy "lic.jpg" give "img/lic.jpg", and the
            // same string is passed to Glide below.
            e.k(UserInfoManager.get().getImgPath() + dataBean.getLicenseCopy() + "=========");
            Glide.with(this)
                    .load(UserInfoManager.get().getImgPath() + dataBean.getLicenseCopy())
                    .into(mImgLicense);
        }
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_act_auth;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // AuthModule receives this activity, so the injected AuthPresenter calls back into it as
        // its AuthView. Injection also sets mPresenter, which initContent uses.
        DaggerAuthComponent
                .builder()
                .appComponent(appComponent)
                .authModule(new AuthModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void hideLoading() {
        // loadingDialog is inherited from BaseSupportActivity, and showLoading and hideLoading
        // only toggle it.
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
        StatusBarUtils.applyLightStatusBarColor(this);
        // The data is loaded asynchronously through the presenter and arrives later in
        // showAuthMessage.
        mPresenter.loadAuthMessage();
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }


}
