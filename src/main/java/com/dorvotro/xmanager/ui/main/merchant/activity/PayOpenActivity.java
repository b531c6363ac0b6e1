/*
 * Shows the pay-open layout under a fixed title with a light status bar; it has no controls or
 * requests of its own, and its presenter is the empty one injected through the web activity
 * component.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.web.di.WebActivityComponentImpl;
import app.di.web.EmptyModule;
import app.common.StatusBarUtils;
import app.contract.web.LiveBaseView;

import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.mvp.presenter.EmptyPresenter;

import core.AppComponent;

import helper.ToastHelper;

public class PayOpenActivity extends BaseSupportActivity<EmptyPresenter> implements LiveBaseView {


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_pay_open;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Reuses the web activity component with an empty module wrapping this view; injectPayOpen
        // fills the presenter field.
        WebActivityComponentImpl
                .builder()
                .appComponent(appComponent)
                .emptyModule(new EmptyModule(this))
                .build()
                .injectPayOpen(this);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setTitle("支付开通");
        StatusBarUtils.applyLightStatusBarColor(this);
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
        // Messages go through ToastHelper rather than the ToastUtils call used by the notice
        // settings screen.
        ToastHelper.show(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
