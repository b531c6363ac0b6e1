/*
 * Inflates activity_live_details, injects a LiveDetailsPresenter through LiveDetailsComponent and
 * implements the CoverPickerView hooks for loading, messages and closing. initContent sets nothing
 * up, so the screen shows only what the layout defines.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity.live;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.di.live.LiveDetailsComponent;
import app.live.contract.CoverPickerView;
import app.live.di.LiveDetailsModule;

import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LiveDetailsPresenter;

import core.AppComponent;

import helper.ToastHelper;

public class LiveDetailsActivity extends BaseSupportActivity<LiveDetailsPresenter> implements CoverPickerView {


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a LiveDetailsModule wrapping this view,
        // then injects this activity.
        LiveDetailsComponent.builder()
                .componentDependency(appComponent)
                .module(new LiveDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_live_details;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {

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
        ToastHelper.showToast(message);
    }

    @Override
    public void killMyself() {
        // Lets the view contract close the screen by finishing the activity.
        finish();
    }
}
