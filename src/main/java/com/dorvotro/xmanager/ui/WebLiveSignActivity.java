/*
 * Web host shown as a dialog-style page: it passes isDialog true to WebFragment and sets a
 * transparent status bar with light(false). adjustWindowSize then sizes the window from the
 * display. Back handling and event bus registration follow the same pattern as the full-screen
 * host.
 */
package com.dorvotro.xmanager.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.contract.web.LiveBaseView;
import app.di.web.EmptyModule;
import app.live.TipEvent;
import app.live.ValueHolder;
import app.web.di.WebActivityComponentImpl;

import com.blankj.utilcode.util.e;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.mvp.presenter.EmptyPresenter;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import core.AppComponent;

import com.jess.arms.integration.EventBusManager;

import bus.AppEventBus;

import helper.LogHelper;
import helper.ToastHelper;

import org.greenrobot.eventbus.EventBus;

public class WebLiveSignActivity extends BaseSupportActivity<EmptyPresenter> implements LiveBaseView {
    public String url = "";
    public boolean aiMode = false;

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_live_sign;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        WebActivityComponentImpl.builder().appComponent(appComponent).emptyModule(new EmptyModule(this)).build().injectLiveSign(this);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setTitle("");
        url = getIntent().getStringExtra("url");
        aiMode = getIntent().getBooleanExtra("isAi", false);
        UltimateBarX.statusBar(this).transparent().light(false).apply();
        // Passes true, marking the fragment as a dialog page, unlike WebActivity and
        // WebTitleActivity.
        Fragment mFragment = WebFragment.newInstance(url,true);
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.replace(R.id.layout_container, mFragment, "webFragment");
        mFragmentTransaction.commit();
        onHideLoading(aiMode);
        // Runs after the fragment commit and only changes the window attributes, so it does not
        // depend on the fragment being attached.
        adjustWindowSize();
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
    public void onDestroy() {
        super.onDestroy();
        e.k("============onDestroy============");
        AppEventBus.getInstance().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        e.k("============onStart============");
        // EventBusManager skips a screen with no @Subscribe method, which EventBus refuses.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBusManager.register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed in both modes: AI mode sends "webBack" as a TipEvent, otherwise as a
        // ValueHolder, and the screen stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//按下返回键
            if (aiMode) {
                e.k("MessageAiBackEvent==========");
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

    /**
     * Sizes the window as fractions of the default display. Both fractions are 1.0, so a 1080x2340
     * display gives a 1080x2340 window; a widthPercent of 0.9 would give 972 pixels.
     */
    public final void adjustWindowSize(){
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        double widthPercent = 1.0;
        double heightPercent = 1.0;
        // The int cast truncates: 1081 * 0.85 = 918.85 becomes 918.
        params.width = (int)(display.getWidth() * widthPercent);
        params.height = (int)(display.getHeight() * heightPercent);
        getWindow().setAttributes(params);
    }
}
