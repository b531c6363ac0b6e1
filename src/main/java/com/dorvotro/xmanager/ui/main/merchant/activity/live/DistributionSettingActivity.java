/*
 * Shows the distribution settings screen with its title and a light status bar. Beyond that it
 * only acts as the view for a presenter that Dagger injects. It passes loading and message calls
 * on to an inherited dialog and a toast helper.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity.live;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.DistributionSettingPresenter;

import core.AppComponent;

import app.di.live.DaggerDistributionSettingComponent;

import app.live.di.DistributionSettingModule;

import app.common.StatusBarUtils;

import app.live.contract.ShopDetailView;

import helper.ToastHelper;

/**
 * 分销设置
 */
public class DistributionSettingActivity extends BaseSupportActivity<DistributionSettingPresenter> implements ShopDetailView {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection graph from the app-wide component plus a module that holds this
        // activity as its view, then injects the presenter into this instance.
        DaggerDistributionSettingComponent.builder()
                .appComponent(appComponent)
                .distributionSettingModule(new DistributionSettingModule(this))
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
    public void initContent(Bundle savedInstanceState) {
        setTitle("分销设置");
        StatusBarUtils.applyLightStatusBarColor(this);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastHelper.show(message);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_distribution_setting;
    }
}
