/*
 * Confirms payment for a live red envelope request read from the intent. On start the presenter
 * loads account info and reports back through showStoreAccount and setStoreStatus, which sets
 * payType and the label of the choose row. Tapping pay writes payType into the request, then opens
 * the presenter's password dialog when payType is 1, or calls createWechatPayment with the
 * request's total otherwise. The finish screen opens from showStoreName or from a TextHolder
 * success event, and a RedEnvelopeHolder success event closes this screen.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity.live;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.enity.StoreInfoAccount;
import com.dorvotro.xmanager.http.request.LiveRedEnvelopRequest;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LivePayPresenter;

import app.common.ActivityLauncher;
import app.common.StatusBarUtils;
import app.di.live.LivePayComponent;
import app.live.contract.StoreView;
import app.live.RedEnvelopeHolder;
import app.live.TextHolder;
import app.live.di.LivePayModule;
import core.AppComponent;
import helper.ToastHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LivePayActivity extends BaseSupportActivity<LivePayPresenter>
        implements StoreView {

    @BindView(R.id.text_choose)
    public TextView mTextChoose;

    /**
     * Set by showStoreAccount; stays null until the presenter reports it, and is passed as is to
     * showAccountBalance.
     */
    public StoreInfoAccount storeAccount;
    /**
     * Starts at 2, so unless setStoreStatus reports 1, pay takes the createWechatPayment path
     * rather than the password dialog.
     */
    public int payType = 2;
    /**
     * Read from the liveRedEnvelopRequest extra; the pay button and both finish-screen paths use
     * it.
     */
    public LiveRedEnvelopRequest redEnvelopRequest;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        LivePayComponent.builder()
                .appComponent(appComponent)
                .livePayModule(new LivePayModule(this))
                .build().injectPayActivity(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_live_pay;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setTitle("确认支付");
        StatusBarUtils.applyLightStatusBarColor(this);
        redEnvelopRequest = (LiveRedEnvelopRequest) getIntent().getSerializableExtra("liveRedEnvelopRequest");
        // Results come back through showStoreAccount and setStoreStatus.
        presenter.loadAccountInfo();
    }

    @OnClick({R.id.text_choose, R.id.btn_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_choose:
                presenter.showAccountBalance(this, storeAccount);
                break;
            case R.id.btn_pay:
                // payType is copied into the request before branching, so the finish screen
                // receives the method chosen at tap time.
                redEnvelopRequest.setPayType(payType);
                if (payType == 1) {
                    presenter.showPasswordDialog(this);
                } else {
                    presenter.createWechatPayment(this, redEnvelopRequest.getTotalMoney(), "1");
                }
                break;
            default:
                break;
        }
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
    public void showStoreName(String storeName) {
        // The received string is stored as the request's pay password, so the finish screen gets
        // the request with that value filled in.
        redEnvelopRequest.setPayPassword(storeName);
        ActivityLauncher.openLivePayFinish(this, redEnvelopRequest);
    }

    @Override
    public void showStoreAccount(StoreInfoAccount infoAccount) {
        storeAccount = infoAccount;
    }

    /**
     * Status 1 shows the account icon and the 账户余额 label; any other value shows the WeChat icon
     * and the 微信支付 label. Bounds are set to each drawable's minimum size because
     * setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws nothing without bounds.
     */
    @Override
    public void setStoreStatus(int status) {
        payType = status;
        Drawable drawableArrow = getResources().getDrawable(R.mipmap.arrow_right_regular_double);
        drawableArrow.setBounds(0, 0, drawableArrow.getMinimumWidth(), drawableArrow.getMinimumHeight());

        if (status == 1) {
            Drawable drawableStart = getResources().getDrawable(R.mipmap.icon_pay_account);
            drawableStart.setBounds(0, 0, drawableStart.getMinimumWidth(), drawableStart.getMinimumHeight());
            mTextChoose.setCompoundDrawables(drawableStart, null, drawableArrow, null);
            mTextChoose.setText("账户余额");
        } else {
            Drawable drawableStart = getResources().getDrawable(R.mipmap.icon_pay_wechat);
            drawableStart.setBounds(0, 0, drawableStart.getMinimumWidth(), drawableStart.getMinimumHeight());
            mTextChoose.setCompoundDrawables(drawableStart, null, drawableArrow, null);
            mTextChoose.setText("微信支付");
        }
    }

    /**
     * Closes this screen when a RedEnvelopeHolder titled success arrives on the main thread, as
     * LivePayFinishActivity posts from its button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(RedEnvelopeHolder passwordHolder) {
        if (TextUtils.equals(passwordHolder.getTitle(), "success")) {
            finish();
        }
    }

    /**
     * A TextHolder whose text is success opens the finish screen with the current request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(TextHolder textHolder) {
        if (TextUtils.equals(textHolder.getText(), "success")) {
            ActivityLauncher.openLivePayFinish(this, redEnvelopRequest);
        }
    }
}
