/*
 * Shows the rebroadcast centre as a list that holds one fixed placeholder row. It supplies the
 * base recycler activity's hooks for adapter, layout manager, divider, title and empty state. On
 * start it asks the presenter for store status and loads that row; tapping the row's tv_cancel
 * child opens the relay details screen. As a LiveRelayView, it passes presenter results for
 * details and goods to LiveRelayRenderer, and it handles loading, messages and finishing through
 * the base class.
 */
package com.dorvotro.xmanager.ui.main.merchant.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseAdapter;
import base.ItemHolder;

import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseRecyclerActivity;
import com.dorvotro.xmanager.enity.LiveRelayDetails;
import com.dorvotro.xmanager.enity.LiveRelayGoodsDetails;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.LiveRelayCenterPresenter;

import core.AppComponent;

import di.DaggerMainComponent;

import java.util.ArrayList;
import java.util.List;

import modules.ActivityModule;

import helper.ToastHelper;

import app.common.ActivityLauncher;
import app.common.DividerDecoration;
import app.common.StatusBarUtils;

import relay.LiveRelayRenderer;
import merchantcontract.LiveRelayView;

import app.live.adapter.ClearableStringAdapter;

/**
 * 转播中心
 */
public class LiveRelayCenterActivity extends BaseRecyclerActivity<String, LiveRelayCenterPresenter>
        implements LiveRelayView {

    /**
     * Backing data given to refreshData. It holds the single placeholder entry added in
     * initContent.
     */
    public List<String> items=new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent component) {
            DaggerMainComponent.builder().appComponent(component)
                    .activityModule(new ActivityModule(this)).build().inject(this);

    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    public void onDataRefresh() {

    }

    @Override
    public void onDataLoadMore() {

    }

    @Override
    public BaseAdapter<String, ItemHolder> getAdapter() {
        // Rows are plain strings, matching the String type argument of the base class.
        return new ClearableStringAdapter();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public boolean onItemLongClick(BaseAdapter baseAdapter, View view, int position) {
        return false;
    }

    @Override
    public void onItemChildClick(BaseAdapter baseAdapter, View view, int position) {
        // Only tv_cancel inside a row reacts. Clicks on other child views have no effect.
        if (view.getId(  ) == R.id.tv_cancel){
            // The room id is a constant, so the clicked position does not change which room's
            // details open.
            ActivityLauncher.openLiveRelayDetails(this,"64536292d27ace6dfa0b3f23");
        }
    }

    @Override
    public void onItemClick(BaseAdapter baseAdapter, View view, int position) {

    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // Sent to the presenter before the placeholder row is shown.
        mPresenter.loadStoreStatus();
        StatusBarUtils.applyLightStatusBarColor(this);

        // One placeholder string gives the adapter a single row, and that row's tv_cancel child
        // leads to the details screen.
        items.add("list");
        refreshData(items);
    }

    @Override
    public void bindEvents() {

    }

    @Override
    public DividerDecoration getDivder() {
        // Draws the dividers between list rows in divider_gray; the numeric arguments are passed
        // straight to DividerDecoration.
        DividerDecoration dividerDecoration = new DividerDecoration(this, 1, 0);
        dividerDecoration.setColorWithInsets(R.color.divider_gray,2, 20, 20);
        return dividerDecoration;
    }

    @Override
    public String getTitleText() {
        return "转播中心";
    }

    @Override
    public String emptyText() {
        return "暂无数据";
    }

    @Override
    public int emptyImage() {
        return R.mipmap.ic_empty_relay;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public boolean isShowBack() {
        return true;
    }

    @Override
    public int getReHeadView() {
        return 0;
    }

    @Override
    public int getReFootView() {
        return 0;
    }



    @Override
    public void showDetails(LiveRelayDetails details) {
        // Rendering is handed to LiveRelayRenderer with this activity as its host, the same way
        // the goods screen does it.
        LiveRelayRenderer.showDetails(this,details);
    }

    @Override
    public void showGoods(List<LiveRelayGoodsDetails> list) {
        LiveRelayRenderer.showGoods(this,list);
    }

    @Override
    public void showLoading() {
        // loadingDialog belongs to the base class.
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
        // Closes this screen when the presenter asks the view to end itself.
        finish();
    }
}
