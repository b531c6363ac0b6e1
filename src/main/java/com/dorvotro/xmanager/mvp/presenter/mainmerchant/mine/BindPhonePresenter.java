/*
 * Shows a slider verification dialog ahead of phone binding. A CommonDialog hosts an X5WebView
 * that loads the slider page from the API base URL, with a progress bar tracking the load. When
 * the page calls the bridge handler getSeekbarSuccess, the dialog is dismissed and the phone
 * verification screen opens with the mode and phone given to showSliderDialog. The presenter keeps
 * no state of its own between calls.
 */
package com.dorvotro.xmanager.mvp.presenter.mainmerchant.mine;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.LogUtils;
import com.dorvotro.xmanager.R;
import com.feisuan.jsbridge.BridgeHandler;
import com.feisuan.jsbridge.CallBackFunction;
import com.jess.arms.mvp.BasePresenter;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.dorvotro.xmanager.view.X5WebView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.common.UrlConfig;
import app.common.ActivityLauncher;

import minecontract.BindPhoneContractView;
import minecontract.BindPhoneContract;

import dialog.CommonDialog;

public class BindPhonePresenter extends BasePresenter<BindPhoneContract, BindPhoneContractView> {
    public BindPhonePresenter(BindPhoneContract bindPhoneContract, BindPhoneContractView bindPhoneContractView, RxErrorHandler handler) {
        super(bindPhoneContract, bindPhoneContractView);
    }




    public void showSliderDialog(Context context, String phone, String mode) {
        // The dialog is centred and takes 80% of the screen width and 40% of its height.
        CommonDialog sliderDialog = CommonDialog.create(context, R.layout.dialog_slider_verify).setWidthRatio(0.8).setHeightRatio(0.4).setGravity(Gravity.CENTER);
        X5WebView webViews = sliderDialog.findViewById(R.id.web_view);
        ProgressBar progressBar = sliderDialog.findViewById(R.id.progress_bar);
        // onProgressChanged reports values from 0 to 100, so the bar's maximum matches them
        // directly.
        progressBar.setMax(100);
        webViews.getSettings().j(true);
        webViews.getSettings().g(true);
        webViews.getSettings().a(true);
        webViews.getSettings().r(100);
        webViews.setDrawingCacheEnabled(false);
        webViews.getSettings().l(true);
        webViews.getSettings().f(-1);
        webViews.getSettings().b(false);
        webViews.getSettings().setPluginState(WebSettings.PluginState.ON);
////优先加载可视页面，展示webView时，第一优先级加载保证与用户交互的内容
        webViews.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webViews.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // The bar hides only at exactly 100; any lower value, for example 60, makes it
                // visible again and sets it to 60.
                if (i == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(i);
                }
            }
        });
        webViews.loadUrl(UrlConfig.getApiBaseUrl() + "#/traditional/sliderData");
        // Registered after loadUrl but before show. The page reaches this handler by name, and the
        // Context supplied by the bridge is the one used to open the next screen.
        webViews.addHandlerLocal("getSeekbarSuccess", new BridgeHandler() {
            @Override
            public void handler(Context c, String data, CallBackFunction function) {
                LogUtils.k("========getUserInfo==========");
                sliderDialog.dismiss();
                ActivityLauncher.openPhoneVerification(c, mode, phone, "");
            }
        });

        sliderDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
