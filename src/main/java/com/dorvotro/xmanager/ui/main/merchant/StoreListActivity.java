package com.dorvotro.xmanager.ui.main.merchant;

import utils.PreferenceHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ActivityLauncher;
import app.common.DividerDecoration;
import app.common.StatusBarUtils;
import app.live.BareEvent;
import app.live.adapter.StoreInfoAdapter;

import base.BaseAdapter;
import base.ItemHolder;

import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseRecyclerActivity;
import com.dorvotro.xmanager.enity.StoreInfoDetails;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.StoreListPresenter;

import merchantcomponent.DaggerStoreListComponent;
import merchantmodule.StoreListModule;

import core.AppComponent;

import bus.AppEventBus;

import java.util.ArrayList;
import java.util.List;

import merchantcontract.StoreListView;

/**
 * 门店列表界面，用于选择门店
 */
public class StoreListActivity extends BaseRecyclerActivity<StoreInfoDetails, StoreListPresenter> implements StoreListView {
    /**
     * showStoreList only appends and never clears. Item positions index this list, so it must keep
     * the same order as the adapter.
     */
    public List<StoreInfoDetails> storeList = new ArrayList<>();

    @Override
    public int emptyImage() {
        return 0;
    }

    @Override
    public String emptyText() {
        return "";
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStoreListComponent.builder().appComponent(appComponent).storeListModule(new StoreListModule(this))
                .build().inject(this);
    }


    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void bindEvents() {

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
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    public BaseAdapter<StoreInfoDetails, ItemHolder> getAdapter() {
        return new StoreInfoAdapter();
    }

    @Override
    public DividerDecoration getDivder() {
        DividerDecoration decoration = new DividerDecoration(StoreListActivity.this, LinearLayout.VERTICAL, 0);
        decoration.setColorWithInsets(R.color.line_gray2, 2, 20, 20);
        return decoration;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void showStoreList(List<StoreInfoDetails> details) {
        // The whole accumulated list is passed to refreshData, not just the new page.
        storeList.addAll(details);
        refreshData(storeList);
    }


    @Override
    public void onDataRefresh() {

    }

    @Override
    public String getRightText() {
        return "";
    }

    @Override
    public boolean onItemLongClick(BaseAdapter adapter, View view, int position) {
        return false;
    }

    @Override
    public void onDataLoadMore() {
        // Load-more and refresh are disabled, so the only call shown is the one in initContent.
        mPresenter.loadStoreList();
    }

    @Override
    public void onItemChildClick(BaseAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btn_jump) {
            // Only the btn_jump child selects a store. Taps on the row itself do nothing.
            mPresenter.switchStore(storeList.get(position));
        }
    }

    @Override
    public void onItemClick(BaseAdapter adapter, View view, int position) {

    }

    @Override
    public boolean isShowBack() {
        return true;
    }

    @Override
    public String getTitleText() {
        return "选择店铺";
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        onHideLoading(true);
        StatusBarUtils.applyLightStatusBarColor(this);
        onDataLoadMore();
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void onSelectFinished() {
        // Closes any open MainMerchantActivity, which subscribes to BareEvent, before a main
        // screen is opened again. Relation type "3" always opens sales. Otherwise the isSale flag
        // decides, as in WechatLoginActivity.
        AppEventBus.getInstance().post(new BareEvent());
        boolean isSale = PreferenceHelper.getInstance().getBoolean("isSale", false);
        if (TextUtils.equals("3", UserInfoManager.get().getRelationType())) {
            ActivityLauncher.openCynoVia(this, false);
        } else {
            if (isSale) {
                ActivityLauncher.openCynoVia(this, false);
            } else {
                ActivityLauncher.openMainMerchant(this, false);
            }
        }
        finish();
    }
}
