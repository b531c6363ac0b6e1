/*
 * Abstract list-fragment base with the same list flow as the delete variant. initView builds a
 * refresh layout around a RecyclerView and wires the subclass's adapter, listeners, empty view,
 * header, footer and divider. Gestures go to onDataRefresh and onDataLoadMore, whose results
 * return through refreshUI and loadMore. It extends BaseSupportFragment, whose initData creates
 * the loading dialog and then calls setData. Unlike the delete variant, refreshUI hands the
 * adapter every list, including an empty one.
 */
package com.dorvotro.xmanager.base;

import util.CheckUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.common.DividerDecoration;
import ui.DataView;

import base.BaseAdapter;
import base.ItemHolder;

import com.blankj.utilcode.util.e;
import com.jess.arms.mvp.b;
import com.jess.arms.mvp.c_2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvotro.common.utils.ToastUtils;
import com.dorvotro.xmanager.R;

import java.util.List;

import refresh.RefreshLayout;

import listener.OnLoadMoreListener;
import listener.OnRefreshListener;

import core.AppComponent;

/**
 * 普通的列表实现
 */
public abstract class BaseRecyFragment<T, P extends b> extends BaseSupportFragment<P> implements DataView<T>, OnRefreshListener, OnLoadMoreListener, BaseAdapter.OnItemClickListener, BaseAdapter.OnItemChildClickListener {

    /**
     * Assigned in initView. refreshUI, loadMore, startLoadMore and endLoadMore all dereference it.
     */
    public SmartRefreshLayout mSwipeRefreshLayout;

    public RecyclerView mRecyclerView;

    /**
     * Holds the single adapter instance returned by getAdapter during initRecyclerView.
     */
    private BaseAdapter mAdapter;

    public View mHeaderView;

    public View mFooterView;

    // 召回的个数，默认1页
    public int PRELOADNUMBER = 10;

    /**
     * 初始化列表相关
     */
    private void initRecyclerView() {
        // getAdapter is read only once, and every later list operation uses this instance.
        mAdapter = getAdapter();
        View empty = getActivity().getLayoutInflater().inflate(R.layout.layout_empty_data_view, null);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        mSwipeRefreshLayout.setEnabled(enableRefresh());
        if (enableRefresh()) {
            mSwipeRefreshLayout.E(this);
        }

        if (enableLoadMore()) {
            mSwipeRefreshLayout.D(this);
        }
        // A value of -1 keeps the layout's default empty image and text, and emptyText is then
        // ignored.
        if (emptyImage() != -1) {
            ((ImageView) empty.findViewById(R.id.empty_image)).setImageResource(emptyImage());
            ((TextView) empty.findViewById(R.id.empty_text)).setText(emptyText());
        }

        // Zero means no header; any other value is inflated as a layout resource and added to the
        // adapter.
        if (getReHeadView() != 0) {
            mHeaderView = LayoutInflater.from(getActivity()).inflate(getReHeadView(), null, false);
            mAdapter.addHeaderView(mHeaderView);
        }
        // Zero means no footer; any other value is inflated and stored in mFooterView.
        if (getReFootView() != 0) {
            mFooterView = LayoutInflater.from(getActivity()).inflate(getReFootView(), null, false);
            mAdapter.addFooterView(mFooterView);
        }
        // 添加分隔线
        if (getDivder() != null) {
            // getDivder is evaluated twice, and the second result is the decoration that gets
            // added.
            mRecyclerView.addItemDecoration(getDivder());
        }

        mAdapter.setEmptyView(empty);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);


        mSwipeRefreshLayout.setEnabled(enableRefresh());
        mRecyclerView.setLayoutManager(getLayoutManager());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public abstract RecyclerView.LayoutManager getLayoutManager();

    @Override
    public abstract BaseAdapter<T, ItemHolder> getAdapter();

    // 是否支持下拉
    @Override
    public abstract boolean enableRefresh();

    // 是否支持分页
    @Override
    public abstract boolean enableLoadMore();

    //是否显示返回按钮
    @Override
    public abstract boolean isShowBack();

    // 加载数据
    public abstract void loadData();

    // 添加分隔线
    @Nullable
    @Override
    public abstract DividerDecoration getDivder();

    //返回恢复的headView
    @Override
    public abstract int getReHeadView();

    //返回恢复的footView
    @Override
    public abstract int getReFootView();

    //返回空数据图片
    @Override
    public abstract int emptyImage();

    //返回空数据文字
    @Override
    public abstract String emptyText();

    //返回标题
    @Override
    public abstract String getTitleText();

    //返回按钮右边显示的文字
    @Override
    public abstract String getRightText();

    @Override
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    @Override
    public abstract void setData(@Nullable Object data);

    public abstract int getBackground();

    @Override
    public abstract void onDataRefresh();

    @Override
    public abstract void onDataLoadMore();

    @Override
    public abstract void onItemClick(BaseAdapter adapter, View view, int position);


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Forwards the refresh layout's load-more event to the subclass.
        onDataLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onDataRefresh();
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        // Both views are looked up before initRecyclerView, which uses them immediately.
        final View layout = inflater.inflate(R.layout.base_layout_recyclerview, container, false);
        mSwipeRefreshLayout = (SmartRefreshLayout) layout.findViewById(R.id.recyclerview_refresh);
        mRecyclerView = (RecyclerView) layout.findViewById(R.id.recyclerview_content);
        initRecyclerView();
        return layout;
    }

    @Override
    public abstract void onItemChildClick(BaseAdapter adapter, View view, int position);

    /**
     * Dismisses the loading indicator before toasting the message.
     */
    public void onError(String message) {
        hideLoading();
        showMessage(message);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.makeText(getActivity(), message).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public abstract void deleteUI(int index);

    /**
     * Removes the first element equal to t. It does nothing when t is null, the list is empty, or
     * no element matches.
     */
    public void deleteUI(T t) {
        if (t != null && mAdapter != null && mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            int index = mAdapter.getData().indexOf(t);
            if (index > -1) {
                mAdapter.remove(index);
            }
        }
    }

    /**
     * Replaces the first equal element. The full notifyDataSetChanged runs whenever the list is
     * non-empty, even with no match.
     */
    public void updateUI(T t) {
        if (t != null && mAdapter != null && mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            int index = mAdapter.getData().indexOf(t);
            if (index > -1) {
                mAdapter.setData(index, t);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新
     *
     * @param list
     */
    public void refreshUI(List<T> list) {
        mSwipeRefreshLayout.o(true);
        mSwipeRefreshLayout.l(true);
        // When enableLoadMore() is true, this A(true) comes before the short-page call below, so
        // a short page leaves load-more off.
        if (enableLoadMore()) {
            mSwipeRefreshLayout.A(true);
        }
        // Called for every list. An empty list therefore clears the items and shows the empty
        // view, which the delete variant does not do.
        mAdapter.setNewData(list);
        // For example, with PRELOADNUMBER 10, 4 items switch load-more off, while 0 items leave
        // the earlier A(true) in place.
        if (CheckUtils.isNotEmpty(list) && list.size() < PRELOADNUMBER) {
            mSwipeRefreshLayout.A(false);
        }
        hideLoading();

    }

    public BaseAdapter getRecyclerAdapter() {
        return mAdapter;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * 加载更多
     *
     * @param list
     * @param hasMore 是否还有更多
     */
    public void loadMore(List<T> list, boolean hasMore) {
        // Needs a non-null list, because toString runs before the emptiness check.
        e.k(list.toString());
        mSwipeRefreshLayout.l(true);
        // An empty list returns here without appending. endLoadMore still runs when hasMore is false.
        if (CheckUtils.isEmpty(list)) {
            if (!hasMore) {
                endLoadMore();
            }
            return;
        }
        // New items are appended after the ones already shown.
        mAdapter.addData(list);
        if (!hasMore) {
            endLoadMore();
        }
    }

    // 开启加载更多
    public void startLoadMore() {
        mSwipeRefreshLayout.A(true);
        mSwipeRefreshLayout.D(this);
    }

    public void endLoadMore() {
        mSwipeRefreshLayout.A(false);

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
    public void killMyself() {
        c_2.b(this);
    }

}
