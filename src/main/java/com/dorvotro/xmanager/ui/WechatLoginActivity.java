/*
 * Starts a login as soon as the screen content is set up and turns the resulting token into a
 * presenter call. initContent makes the status bar transparent, registers a new WeChatShareHelper
 * with this activity and calls its login(). A TokenHolder event, received on the main thread, then
 * passes its value to LoginPresenter.wechatLogin. The presenter answers through the WechatBindView
 * callbacks: the bind dialog and state callbacks go to static WechatBindActions helpers, while
 * onBindError and onUnbindDone each post a NameHolder("loginSuccess") event, open the next screen
 * and finish this one.
 */
package com.dorvotro.xmanager.ui;

import utils.PreferenceHelper;

import app.common.ActivityLauncher;
import app.common.WeChatShareHelper;
import app.live.NameHolder;
import app.live.TokenHolder;
import app.login.WechatBindActions;
import app.login.WechatBindView;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.e;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.enity.WechatBindDetails;
import com.dorvotro.xmanager.mvp.presenter.user.LoginPresenter;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import core.AppComponent;

import user.di.DaggerLoginComponent;

import bus.AppEventBus;

import helper.ToastHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import module.LoginModule;

/**
 * 微信登录界面
 */
public class WechatLoginActivity extends BaseSupportActivity<LoginPresenter> implements WechatBindView {


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger login component with a LoginModule that receives this activity as its
        // view, then injects this activity through injectWechatLogin.
        DaggerLoginComponent.builder().appComponent(appComponent).loginModule(new LoginModule(this)).build().injectWechatLogin(this);
    }

    @Override
    public void onBindCancelled() {
        WechatBindActions.onBindCancelled(this);
    }

    @Override
    public void onBindError() {
        // Picks the next screen. Relation type "3" always opens openCynoVia; for any other type
        // the stored "isSale" flag, false when never saved, chooses between openCynoVia and
        // openMainMerchant. Example: type "1" with no saved flag opens openMainMerchant.
        // StoreListActivity.onSelectFinished applies the same rule.
        boolean isSale = PreferenceHelper.getInstance().getBoolean("isSale", false);
        e.k(isSale + "=======isSale=========");
        if (TextUtils.equals("3", UserInfoManager.get().getRelationType())) {
            ActivityLauncher.openCynoVia(this, false);
        } else {
            if (isSale) {
                ActivityLauncher.openCynoVia(this, false);
            } else {
                ActivityLauncher.openMainMerchant(this, false);
            }
        }
        AppEventBus.getInstance().post(new NameHolder("loginSuccess"));
        finish();
    }

    @Override
    public void onUnbindDone() {
        AppEventBus.getInstance().post(new NameHolder("loginSuccess"));
        ToastUtils.r("登录成功");
        // The store picker opens instead of a main screen; StoreListActivity chooses the main
        // screen after a store is switched.
        ActivityLauncher.openStoreList(this);
        finish();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(TokenHolder event) {
        // Only the event's value varies; the two empty strings and the true flag go to wechatLogin
        // unchanged on every call.
        mPresenter.wechatLogin(this, event.getValue(), "", "", true);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        e.k("=========onRestart=========");
        // onRestart runs only when this stopped activity becomes visible again, so coming back
        // here from any other screen closes it instead of showing it again.
        finish();
    }

    @Override
    public void showBindLoading() {
        WechatBindActions.showBindLoading(this);
    }

    @Override
    public void hideBindLoading() {
        WechatBindActions.hideBindLoading(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void resetBindState() {
        WechatBindActions.resetBindState(this);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        UltimateBarX.statusBar(this).transparent().fitWindow(false).light(true).apply();
        WeChatShareHelper wechatShareHelper = new WeChatShareHelper();
        wechatShareHelper.register(this);
        wechatShareHelper.login();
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
    public void showUnbindDialog() {
        WechatBindActions.showUnbindDialog(this);
    }

    @Override
    public void showBindDetails(WechatBindDetails details) {
        WechatBindActions.showBindDetails(this, details);
    }

    @Override
    public void showMessage2(String result) {
        WechatBindActions.showBindError(this, result);
    }
}
