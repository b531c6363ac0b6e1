/*
 * Full-screen host for WebFragment. The "url" extra gives the page, and the "isAi" extra decides
 * both the value passed to onHideLoading and which event the back key posts. The screen registers
 * on the event bus in onStart and unregisters in onDestroy. The hardware back key never closes it
 * directly; it posts a "webBack" event instead.
 */
package com.dorvotro.xmanager.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.common.StatusBarUtils;
import app.contract.web.LiveBaseView;
import app.di.web.EmptyModule;
import app.live.TipEvent;
import app.live.ValueHolder;
import app.web.di.WebActivityComponentImpl;

import com.blankj.utilcode.util.e;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.mvp.presenter.EmptyPresenter;

import core.AppComponent;

import com.jess.arms.integration.EventBusManager;

import bus.AppEventBus;

import helper.LogHelper;
import helper.ToastHelper;

import org.greenrobot.eventbus.EventBus;

public class WebActivity extends BaseSupportActivity<EmptyPresenter> implements LiveBaseView {
    public String url = "";
    public boolean aiMode = false;

    @Override
    public boolean useEventBus() {
        // Returns false; the activity registers by hand in onStart instead.
        return false;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        WebActivityComponentImpl.builder().appComponent(appComponent)
                .emptyModule(new EmptyModule(this)).build().injectWeb(this);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // The url extra is required: without it url is null and the contains check below throws.
        url = getIntent().getStringExtra("url");
        aiMode = getIntent().getBooleanExtra("isAi", false);
        // URLs containing "liveHome" get the regular status bar color, and all other URLs get the
        // light variant.
        if(url.contains("liveHome")){
            StatusBarUtils.applyStatusBarColor(this);
        }else {
            StatusBarUtils.applyLightStatusBarColor(this);
        }
        // Passes false, so the fragment is a non-dialog page; replace leaves only this fragment in
        // layout_container.
        Fragment mFragment = WebFragment.newInstance(url, false);
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.replace(R.id.layout_container, mFragment, "webFragment");
        mFragmentTransaction.commit();
        onHideLoading(aiMode);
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
    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastHelper.show(message);
        LogHelper.log(message);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers in onStart and unregisters only in onDestroy, so the check stops a second
        // registration after each restart.
        // EventBusManager skips a screen with no @Subscribe method, which EventBus refuses.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBusManager.register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        e.k("============onDestroy============");
        AppEventBus.getInstance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AI mode posts a TipEvent and other modes a ValueHolder, both carrying "webBack", and
        // returning true consumes the key. Other keys return false without reaching super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//按下返回键
            if (aiMode) {
                AppEventBus.getInstance().post(new TipEvent("webBack"));
            } else {
                AppEventBus.getInstance().post(new ValueHolder("webBack"));
            }
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
