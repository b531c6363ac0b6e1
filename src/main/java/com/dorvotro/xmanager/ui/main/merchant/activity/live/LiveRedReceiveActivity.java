/*
 * Shows a list of users for a live room in a recycler view. initContent reads the room id from the
 * intent and fills the adapter with three blank entries. It then passes that id to the presenter's
 * submitPassword. Presenter results arrive through the StoreView methods, and each is passed on to
 * StoreViewHelper with this activity.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity.live;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportActivity;
import com.dorvotro.xmanager.enity.StoreInfoAccount;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LivePayPresenter;

import app.live.adapter.BlankFooterAdapter;
import app.di.live.LivePayComponent;
import app.live.contract.StoreView;
import app.live.contract.StoreViewHelper;
import core.AppComponent;
import app.live.di.LivePayModule;
import helper.ToastHelper;
import app.common.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveRedReceiveActivity extends BaseSupportActivity<LivePayPresenter> implements StoreView {

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    public BlankFooterAdapter adapter;
    /**
     * The list given to the adapter; it starts empty, and initContent adds three empty strings to
     * it.
     */
    public List<String> userList = new ArrayList<>();

    /**
     * Set from the "roomId" extra; if that extra is absent, getStringExtra yields null, and null
     * is what reaches the presenter.
     */
    public String roomId = "";


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_live_red_receive;
    }

    @Override
    public void setupActivityComponent(AppComponent mAppComponent) {
        LivePayComponent.builder()
                .appComponent(mAppComponent)
                .livePayModule(new LivePayModule(this))
                .build()
                .injectRedReceiveActivity(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastHelper.show(message);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setTitle("已领用户");
        roomId = getIntent().getStringExtra("roomId");
        StatusBarUtils.applyLightStatusBarColor(this);
        // Three empty strings give the adapter three rows with blank content.
        userList.add("");
        userList.add("");
        userList.add("");

        adapter = new BlankFooterAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // The layout manager and adapter are attached to the recycler view before the data is set,
        // so the rows can be laid out at once.
        adapter.setNewData(userList);
        // The presenter call comes last, after the list is in place, so a callback reaching this
        // activity finds the view already set up.
        mPresenter.submitPassword(roomId);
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

    /**
     * Each store callback delegates to StoreViewHelper with this activity; none of them touches
     * userList.
     */
    @Override
    public void showStoreName(String text) {
        StoreViewHelper.onShowStoreName(this, text);
    }

    @Override
    public void setStoreStatus(int status) {
        StoreViewHelper.onSetStoreStatus(this, status);
    }

    @Override
    public void showStoreAccount(StoreInfoAccount data) {
        StoreViewHelper.onShowStoreAccount(this, data);
    }
}
