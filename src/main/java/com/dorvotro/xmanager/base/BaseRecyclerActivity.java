/*
 * Abstract list-activity base. Its setContentView override inflates the given layout, then calls
 * initViews and bindEvents in that order. initViews finds the refresh layout, list, right text and
 * back icon. It then wires the subclass's adapter with header, footer, empty view, click,
 * child-click and long-click listeners. Gestures go to onDataRefresh and onDataLoadMore.
 * refreshData replaces the list, sets the load-more state and scrolls to the top.
 */
package com.dorvotro.xmanager.base;

import util.CheckUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ui.DataView;

import base.BaseAdapter;

import com.jess.arms.mvp.b;
import com.jess.arms.mvp.c_2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvotro.common.utils.ToastUtils;
import com.dorvotro.xmanager.R;

import java.util.List;

import refresh.RefreshLayout;

import listener.OnLoadMoreListener;
import listener.OnRefreshListener;

public abstract class BaseRecyclerActivity<T, P extends b> extends BaseSupportActivity<P> implements DataView<T>,
        OnRefreshListener, OnLoadMoreListener, BaseAdapter.OnItemClickListener, BaseAdapter.OnItemChildClickListener, BaseAdapter.OnItemLongClickListener {
    /**
     * Looked up in initViews. It is null until setContentView has run with a non-zero layout.
     */
    public SmartRefreshLayout refreshLayout;

    public RecyclerView recyclerView;

    /**
     * Public and assigned once in initViews from getAdapter.
     */
    public BaseAdapter adapter;

    public View headerView;
    public View footerView;

    public TextView rightTextView;

    public ImageView backImageView;

    // 召回的个数，默认1页
    public int preloadNumber = 10;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        // base_activity must contain the ids looked up in initViews, or those lookups return null.
        return R.layout.base_activity;
    }

    /**
     * Final, so subclasses customise the list only through the abstract hooks it calls.
     */
    public final void initViews() {

        setTitle(getTitleText());
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.recyclerview_refresh);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_content);
        rightTextView = (TextView) findViewById(R.id.base_right_tv);
        backImageView = (ImageView) findViewById(R.id.base_back_iv);
        View empty = getLayoutInflater().inflate(R.layout.layout_empty_data_view, null);
        // The right text is set only when getRightText has text, so the layout's default text
        // remains otherwise.
        if (CheckUtils.hasText(getRightText())) {
            rightTextView.setText(getRightText());
        }
        if (isShowBack()) {
            backImageView.setVisibility(View.VISIBLE);

        } else {
            // INVISIBLE keeps the back icon's space in the layout, unlike GONE.
            backImageView.setVisibility(View.INVISIBLE);
        }
        // -1 keeps the default empty image and text, and emptyText is not applied.
        if (emptyImage() != -1) {
            ((ImageView) empty.findViewById(R.id.empty_image)).setImageResource(emptyImage());
            ((TextView) empty.findViewById(R.id.empty_text)).setText(emptyText());
        }

        // The adapter must exist before the header and footer are attached to it.
        adapter = getAdapter();

        if (getReHeadView() != 0) {
            headerView = LayoutInflater.from(this).inflate(getReHeadView(), null, false);
            adapter.addHeaderView(headerView);
        }
        if (getReFootView() != 0) {
            footerView = LayoutInflater.from(this).inflate(getReFootView(), null, false);
            adapter.addFooterView(footerView);
        }

        adapter.setEmptyView(empty);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemLongClickListener(this);
        refreshLayout.setEnabled(enableRefresh());
        if (enableRefresh()) {
            refreshLayout.E(this);
        }
        if (enableLoadMore()) {
            refreshLayout.D(this);
        }

        recyclerView.setLayoutManager(getLayoutManager());
        // 添加分隔线
        if (getDivder() != null) {
            // getDivder is called twice here, and the second result is the decoration that gets
            // added.
            recyclerView.addItemDecoration(getDivder());
        }
        recyclerView.setAdapter(adapter);

    }

    public abstract void bindEvents();

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        onDataLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onDataRefresh();
    }

    @Override
    public void setContentView(int layoutResID) {
        // A zero layout id skips inflation, initViews and bindEvents altogether.
        if (layoutResID == 0) {
            return;
        }
        // Calls the View overload, not this int override, so there is no recursion. initViews must
        // precede bindEvents because the views and adapter are created there.
        setContentView(getLayoutInflater().inflate(layoutResID, null));
        initViews();
        bindEvents();
    }

    @Override
    public void showLoading() {
        c_2.c(this);
    }

    @Override
    public void hideLoading() {
        c_2.a(this);

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.makeText(this, message).show();

    }

    @Override
    public void killMyself() {
        c_2.b(this);
    }

    /**
     * 刷新列表数据
     *
     * @param list
     */
    public void refreshData(List<T> list) {
        // o(true) is called only when refresh is enabled.
        if (enableRefresh()) {
            refreshLayout.o(true);
        }

        if (enableLoadMore()) {
            refreshLayout.A(true);
        }
        // An empty list keeps the items already shown.
        if (CheckUtils.isNotEmpty(list)) {
            adapter.setNewData(list);
            // 不足一页的没有更多
            if (list.size() < preloadNumber) {
                refreshLayout.A(false);
            }
        }
        // Scrolls to the top even when the list was empty and nothing was replaced.
        recyclerView.smoothScrollToPosition(0);
        hideLoading();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
