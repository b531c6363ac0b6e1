/*
 * Shows twelve notification switches for a store and keeps them in step with one
 * UpdateStoreNotifySettingRequest object. At start initContent asks the presenter to load the
 * settings. They arrive through showNotifySetting, which keeps the object in notifySetting and
 * checks the switch for each flag that is on. Each tap on a switch flips the matching flag in that
 * same object and hands the whole object to presenter.updateNoticeSetting. Taps are dropped until
 * a non-null settings object has been received, so showNotifySetting must run before any change
 * can be sent.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.http.request.UpdateStoreNotifySettingRequest;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.mine.NoticeSettingPresenter;

import app.merchant.di.NoticeSettingComponentImpl;
import app.di.mine.NoticeSettingModule;
import app.common.StatusBarUtils;

import core.AppComponent;

import minecontract.NoticeSettingContractView;

public class NoticeSettingActivity extends BaseSupportActivity<NoticeSettingPresenter> implements NoticeSettingContractView {

    /**
     * Each switch index is tied to one flag of the settings object, and the pairing is repeated in
     * showNotifySetting and in onClick, so changing a switch's meaning means changing both places.
     */
    @BindView(R.id.notice_cb_1)
    public Switch mNoticeCb1;
    @BindView(R.id.notice_cb_2)
    public Switch mNoticeCb2;
    @BindView(R.id.notice_cb_3)
    public Switch mNoticeCb3;
    @BindView(R.id.notice_cb_4)
    public Switch mNoticeCb4;
    @BindView(R.id.notice_cb_5)
    public Switch mNoticeCb5;
    @BindView(R.id.notice_cb_6)
    public Switch mNoticeCb6;
    @BindView(R.id.notice_cb_7)
    public Switch mNoticeCb7;
    @BindView(R.id.notice_cb_8)
    public Switch mNoticeCb8;
    @BindView(R.id.notice_cb_9)
    public Switch mNoticeCb9;
    @BindView(R.id.notice_cb_10)
    public Switch mNoticeCb10;
    @BindView(R.id.notice_cb_11)
    public Switch mNoticeCb11;
    @BindView(R.id.notice_cb_12)
    public Switch mNoticeCb12;
    /**
     * State shared between display and clicks: null until the first non-null showNotifySetting
     * call, then changed in place by every click and resent as a whole.
     */
    public UpdateStoreNotifySettingRequest notifySetting;

    @Override
    public void showNotifySetting(UpdateStoreNotifySettingRequest notifySetting) {
        // A null result is ignored, so the previously stored object and the current switch states
        // stay as they were.
        if (notifySetting == null) return;
        this.notifySetting = notifySetting;
        // Only flags that are true touch their switch; a false flag leaves the switch in whatever
        // state it already has rather than unchecking it. For example, isOpenQuestion() true
        // checks mNoticeCb5, while false leaves mNoticeCb5 unchanged.
        if (notifySetting.isOpenSaleSubAudit()) {
            mNoticeCb1.setChecked(true);
        }
        if (notifySetting.isOpenCustomerWatch()) {
            mNoticeCb2.setChecked(true);
        }
        if (notifySetting.isOpenCustomerOrder()) {
            mNoticeCb3.setChecked(true);
        }
        if (notifySetting.isOpenActiveMessage()) {
            mNoticeCb4.setChecked(true);
        }
        if (notifySetting.isOpenQuestion()) {
            mNoticeCb5.setChecked(true);
        }
        if (notifySetting.isOpenCustomerRefund()) {
            mNoticeCb6.setChecked(true);
        }
        if (notifySetting.isOpenReport()) {
            mNoticeCb7.setChecked(true);
        }
        if (notifySetting.isOpenSaleFirst()) {
            mNoticeCb8.setChecked(true);
        }
        if (notifySetting.isOpenLive()) {
            mNoticeCb9.setChecked(true);
        }
        if (notifySetting.isOpenActive()) {
            mNoticeCb10.setChecked(true);
        }
        if (notifySetting.isOpenApply()) {
            mNoticeCb11.setChecked(true);
        }
        if (notifySetting.isOpenGetTicket()) {
            mNoticeCb12.setChecked(true);
        }
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_notice_setting;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection graph with a module wrapping this view and injects into this
        // activity, which supplies the presenter field used by initContent and onClick.
        NoticeSettingComponentImpl
                .builder()
                .appComponent(appComponent)
                .noticeSettingModule(new NoticeSettingModule(this))
                .build()
                .injectNoticeSettingActivity(this);
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        setTitle("通知设置");
        StatusBarUtils.applyLightStatusBarColor(this);
        // Starts the settings request; until its result arrives, notifySetting stays null and taps
        // on the switches send nothing.
        presenter.loadNoticeSetting();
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
        ToastUtils.r(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.notice_cb_1, R.id.notice_cb_2, R.id.notice_cb_3, R.id.notice_cb_4, R.id.notice_cb_5,
            R.id.notice_cb_6, R.id.notice_cb_7, R.id.notice_cb_8, R.id.notice_cb_9, R.id.notice_cb_10,
            R.id.notice_cb_11, R.id.notice_cb_12})
    public void onClick(View view) {
        // Without a stored settings object there is nothing to toggle or send, so the tap is
        // ignored.
        if (notifySetting == null) return;
        // The new value is the negation of the stored flag, not read from the switch, and after
        // the switch the full object with all twelve flags goes to updateNoticeSetting. For
        // example, a tap on notice_cb_9 while isOpenLive() is false sets it to true and sends the
        // object with isOpenLive true.
        switch (view.getId()) {
            case R.id.notice_cb_1:
                notifySetting.setOpenSaleSubAudit(!notifySetting.isOpenSaleSubAudit());
                break;
            case R.id.notice_cb_2:
                notifySetting.setOpenCustomerWatch(!notifySetting.isOpenCustomerWatch());
                break;
            case R.id.notice_cb_3:
                notifySetting.setOpenCustomerOrder(!notifySetting.isOpenCustomerOrder());
                break;
            case R.id.notice_cb_4:
                notifySetting.setOpenActiveMessage(!notifySetting.isOpenActiveMessage());
                break;
            case R.id.notice_cb_5:
                notifySetting.setOpenQuestion(!notifySetting.isOpenQuestion());
                break;
            case R.id.notice_cb_6:
                notifySetting.setOpenCustomerRefund(!notifySetting.isOpenCustomerRefund());
                break;
            case R.id.notice_cb_7:
                notifySetting.setOpenReport(!notifySetting.isOpenReport());
                break;
            case R.id.notice_cb_8:
                notifySetting.setOpenSaleFirst(!notifySetting.isOpenSaleFirst());
                break;
            case R.id.notice_cb_9:
                notifySetting.setOpenLive(!notifySetting.isOpenLive());
                break;
            case R.id.notice_cb_10:
                notifySetting.setOpenActive(!notifySetting.isOpenActive());
                break;
            case R.id.notice_cb_11:
                notifySetting.setOpenApply(!notifySetting.isOpenApply());
                break;
            case R.id.notice_cb_12:
                notifySetting.setOpenGetTicket(!notifySetting.isOpenGetTicket());
                break;
        }
        //保存修改后的设置
        presenter.updateNoticeSetting(notifySetting);
    }

}
