/*
 * Hosts WebFragment under a native title bar whose views come from WebTitleActivity_ViewBinding.
 * initContent commits the fragment into layout_container and wires the arrow. The activity
 * registers with AppEventBus in onStart and unregisters in onDestroy, and onMoonEvent receives
 * title events while it is registered.
 */
package com.dorvotro.xmanager.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.common.StatusBarUtils;
import app.contract.web.LiveBaseView;
import app.di.web.EmptyModule;
import event.WebTitleEvent;
import app.live.ValueHolder;
import app.web.di.WebActivityComponentImpl;

import butterknife.BindView;

import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.mvp.presenter.EmptyPresenter;

import core.AppComponent;

import bus.AppEventBus;

import helper.ToastHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Web page under a native title bar. The page sets the title through a WebTitleEvent with key
 * "webTitle". The on-screen back arrow closes the activity, but the hardware back key is forwarded
 * to the page.
 */
public class WebTitleActivity extends BaseSupportActivity<EmptyPresenter> implements LiveBaseView {
    /**
     * Filled from text_title by WebTitleActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.text_title)
    public TextView mTextTitle;
    @BindView(R.id.text_back)
    public ImageView mTextBack;
    public String url = "";

    @Override
    public boolean useEventBus() {
        // Returns false; the class subscribes itself in onStart instead.
        return false;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_web_title;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        WebActivityComponentImpl.builder().appComponent(appComponent)
                .emptyModule(new EmptyModule(this)).build().injectTitle(this);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");
        StatusBarUtils.applyLightStatusBarColor(this);
        Fragment mFragment = WebFragment.newInstance(url,false);
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.replace(R.id.layout_container, mFragment, "webFragment");
        mFragmentTransaction.commit();
        // Relies on the view binding having run before initContent, since mTextBack is used here.
        mTextBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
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
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppEventBus.getInstance().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is attempted in every onStart but removed only in onDestroy, so this check
        // keeps it to one.
        if (!EventBus.getDefault().isRegistered(this)) {
            AppEventBus.getInstance().register(this);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true so the system does not close the activity; other keys return false without
        // reaching super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//按下返回键
            AppEventBus.getInstance().post(new ValueHolder("webBack"));
            return true;
        }
        return false;
    }

    /**
     * Delivered on the main thread, so the TextView can be set directly; events with any other key
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(WebTitleEvent moonEvent) {
        if (TextUtils.equals(moonEvent.getKey(), "webTitle")) {
            mTextTitle.setText(moonEvent.getValue());
        }
    }

}
