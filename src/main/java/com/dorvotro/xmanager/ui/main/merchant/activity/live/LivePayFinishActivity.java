/*
 * Shows the finish screen after a live red envelope payment, holding the request passed in the
 * liveRedEnvelopRequest extra. Its button posts a RedEnvelopeHolder carrying that request with
 * title success on AppEventBus, then finishes; LivePayActivity and this class both finish on that
 * event. The StoreView callbacks are passed on to StoreViewHelper with this activity.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity.live;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.enity.StoreInfoAccount;
import com.dorvotro.xmanager.http.request.LiveRedEnvelopRequest;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LivePayPresenter;

import app.common.StatusBarUtils;
import app.di.live.LivePayComponent;
import app.live.contract.StoreView;
import app.live.contract.StoreViewHelper;
import app.live.RedEnvelopeHolder;
import app.live.di.LivePayModule;
import core.AppComponent;
import bus.AppEventBus;
import helper.ToastHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LivePayFinishActivity extends BaseSupportActivity<LivePayPresenter> implements StoreView {

    public LiveRedEnvelopRequest redEnvelopRequest;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Uses the same LivePayComponent as LivePayActivity but injects through
        // injectFinishActivity.
        LivePayComponent.builder()
                .appComponent(appComponent)
                .livePayModule(new LivePayModule(this))
                .build().injectFinishActivity(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_live_finish;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        StatusBarUtils.applyLightStatusBarColor(this);
        redEnvelopRequest = (LiveRedEnvelopRequest) getIntent().getSerializableExtra("liveRedEnvelopRequest");

        // The title must be exactly success, since the RedEnvelopeHolder handlers compare it with
        // TextUtils.equals before finishing.
        findViewById(R.id.btn_pay).setOnClickListener(v -> {
            RedEnvelopeHolder envelopeHolder = new RedEnvelopeHolder();
            envelopeHolder.setRequest(redEnvelopRequest);
            envelopeHolder.setTitle("success");
            AppEventBus.getInstance().post(envelopeHolder);
            finish();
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
    public void showMessage(@NonNull String message) {
        ToastHelper.show(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showStoreAccount(StoreInfoAccount infoAccount) {
        StoreViewHelper.onShowStoreAccount(this, infoAccount);
    }

    @Override
    public void setStoreStatus(int status) {
        StoreViewHelper.onSetStoreStatus(this, status);
    }

    @Override
    public void showStoreName(String storeName) {
        StoreViewHelper.onShowStoreName(this, storeName);
    }

    /**
     * Finishes on a success RedEnvelopeHolder from any poster, including this screen's own button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(RedEnvelopeHolder passwordHolder) {
        if (TextUtils.equals(passwordHolder.getTitle(), "success")) {
            finish();
        }
    }
}
