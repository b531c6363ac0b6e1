/*
 * Lists every good of one live room. initContent reads the room id from the intent and asks the
 * presenter for goods. The presenter answers through showGoods, which appends the result to
 * goodsList and passes the whole list to the base class through refreshData. Refresh and load-more
 * are off, so the list is filled only by that request, and item clicks do nothing. showDetails
 * belongs to LiveRelayView and is passed on to LiveRelayRenderer.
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

import app.common.DividerDecoration;
import app.common.StatusBarUtils;

import relay.LiveRelayRenderer;
import merchantcontract.LiveRelayView;

import app.live.adapter.LiveRelayGoodsAdapter;

/**
 * 转播商品清单
 */
public class LiveRelayGoodsActivity  extends BaseRecyclerActivity<LiveRelayGoodsDetails, LiveRelayCenterPresenter>
        implements LiveRelayView {

    /**
     * Collects every batch passed to showGoods and is not cleared between calls.
     */
    public List<LiveRelayGoodsDetails> goodsList=new ArrayList<>();
    @Override
    public void showGoods(List<LiveRelayGoodsDetails> list) {
        // Appends instead of replacing, so the list shown holds all goods received so far.
        this.goodsList.addAll(list);
        refreshData(goodsList);
    }

    @Override
    public void showDetails(LiveRelayDetails details) {
     LiveRelayRenderer.showDetails(this,details);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent component) {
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
    public void onDataRefresh( ) {

    }

    @Override
    public void onDataLoadMore() {

    }

    @Override
    public BaseAdapter<LiveRelayGoodsDetails, ItemHolder> getAdapter() {
        // Same adapter type as the details preview, so rows look the same on both screens.
        return new LiveRelayGoodsAdapter();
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

    }

    @Override
    public void onItemClick(BaseAdapter baseAdapter, View view, int position) {

    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.applyLightStatusBarColor(this);
        // Null when the launcher sent no roomId extra; the value goes straight to the presenter.
        String roomId=getIntent().getStringExtra("roomId");
        // Same request as the details preview but with different numbers. The preview trims its
        // result to two items, while this screen shows everything it receives.
        mPresenter.loadGoods(roomId,50,1);
    }

    @Override
    public void bindEvents() {

    }

    @Override
    public DividerDecoration getDivder() {
        // Returns null, so no DividerDecoration is supplied, unlike the relay centre screen.
        return null;
    }

    @Override
    public String getTitleText() {
        return "商品清单";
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
        return "";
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

}
