/*
 * Plain web screen without a fragment. It loads the "url" extra straight into a BridgeWebView with
 * JavaScript and DOM storage on, shows load progress in a bar, and closes when the page calls the
 * "backToBefore" bridge handler. The splash consent page opens this screen for linked documents.
 */
package com.dorvotro.xmanager.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import app.common.StatusBarUtils;
import app.contract.web.LiveBaseView;
import app.di.web.EmptyModule;
import app.web.di.WebActivityComponentImpl;

import com.feisuan.jsbridge.BridgeHandler;
import com.feisuan.jsbridge.BridgeTiny;
import com.feisuan.jsbridge.BridgeWebView;
import com.feisuan.jsbridge.BridgeWebViewClient;
import com.feisuan.jsbridge.CallBackFunction;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.mvp.presenter.EmptyPresenter;

import core.AppComponent;

import helper.LogHelper;
import helper.ToastHelper;

public class WebDefaultActivity extends BaseSupportActivity<EmptyPresenter> implements LiveBaseView {
    public String url = "";

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_web_default;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        WebActivityComponentImpl.builder().appComponent(appComponent)
                .emptyModule(new EmptyModule(this)).build().injectDefault(this);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");
        StatusBarUtils.applyLightStatusBarColor(this);
        // Both views are looked up directly, so activity_web_default must contain web_view and
        // pb_bar with these types.
        final BridgeWebView wv = findViewById(R.id.web_view);
        final ProgressBar mProgress = findViewById(R.id.pb_bar);
        //实例化BridgeTiny对象
        BridgeTiny mBridgeTiny = new BridgeTiny(wv);
        //开启javascript
        wv.getSettings().setJavaScriptEnabled(true);
        //开启localStorage
        wv.getSettings().setDomStorageEnabled(true);
        //为WebView设置相关参数
        wv.setWebViewClient(new BridgeWebViewClient(wv, mBridgeTiny));
        //加载html页面
        wv.loadUrl(url);
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Hides the bar once loading reaches 100 and shows the value while it is below
                // 100.
                if (newProgress == 100) {
                    mProgress.setVisibility(View.GONE);
                } else {
                    mProgress.setVisibility(View.VISIBLE);
                    mProgress.setProgress(newProgress);
                }
            }
        });
        // The page's back action just finishes the activity; data and the callback are ignored, so
        // the page gets no reply.
        wv.addHandlerLocal("backToBefore", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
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
        LogHelper.log(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
