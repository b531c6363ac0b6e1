/*
 * Shows a list screen whose rows are five blank placeholders, using BaseRecyFragment hooks that
 * switch off refresh, load-more, header, footer, empty image and empty text.
 * setupFragmentComponent injects the presenter, and setData then fills mList and hands it to
 * refreshUI. Tapping a row's item_view child asks the presenter to show a hint dialog. Loading and
 * closing are passed to static helpers with the fragment as the argument.
 */
package com.dorvotro.xmanager.ui.main.merchant.fragment;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseAdapter;
import base.ItemHolder;

import com.blankj.utilcode.util.e;
import com.jess.arms.mvp.c_2;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseRecyFragment;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LiveManagerPresenter;

import app.di.live.LiveManagerComponent;

import java.util.ArrayList;
import java.util.List;

import app.live.di.LiveManagerModule;

import app.common.DividerDecoration;

import app.live.contract.LiveRoomInfoView;

import app.live.adapter.HideLabelAdapter;

import core.AppComponent;

/**
 * Shows a list through BaseRecyFragment with HideLabelAdapter. Refresh and load-more are off, and
 * only the item_view child click is handled.
 */
public class LiveManagerFragment extends BaseRecyFragment<String, LiveManagerPresenter> implements LiveRoomInfoView {
    /**
     * Only setData writes to this list, and it never clears it, so each call adds five more
     * entries (a second call gives ten).
     */
    private List<String> mList = new ArrayList<>();
    /**
     * Stays -1 unless newInstance sets it, and no code in this class reads it back.
     */
    private int type = -1;

    /**
     * The type is written straight into the field rather than into the fragment's arguments.
     */
    public static LiveManagerFragment newInstance(int type) {
        LiveManagerFragment fragment = new LiveManagerFragment();
        fragment.type = type;
        return fragment;
    }

    @Override
    public void onItemClick(BaseAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseAdapter adapter, View view, int position) {
        // Only the item_view id is handled, and taps on any other child view do nothing.
        switch (view.getId()) {
            case R.id.item_view:
                // mPresenter is available only after setupFragmentComponent has run its injection.
                mPresenter.showHintDialog(getActivity());
                break;
        }
    }

    @Override
    public BaseAdapter<String, ItemHolder> getAdapter() {
        return new HideLabelAdapter();
    }

    @Override
    public void onDataRefresh() {

    }

    @Override
    public void onDataLoadMore() {

    }

    @Override
    public void setData(@Nullable Object data) {
        e.k("=========setData==========");
        // Five empty strings serve as placeholder rows, since HideLabelAdapter gets no real data
        // from this class.
        mList.add("");
        mList.add("");
        mList.add("");
        mList.add("");
        mList.add("");
        // Passes the whole list, including entries added by earlier calls.
        refreshUI(mList);
    }

    @Override
    public int getBackground() {
        return 0;
    }

    /**
     * Together with enableLoadMore returning false, this keeps onDataRefresh and onDataLoadMore,
     * which are both empty, from being needed.
     */
    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    public boolean enableLoadMore() {
        return false;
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
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public DividerDecoration getDivder() {
        DividerDecoration dividerDecoration = new DividerDecoration(getActivity(), 1, -1);
        // The divider colour comes from the divider_gray resource, and the numeric arguments are
        // passed exactly as written.
        dividerDecoration.setColorWithInsets(R.color.divider_gray, 20, 20.0F, 20.0F);
        return dividerDecoration;
    }

    @Override
    public int emptyImage() {
        return 0;
    }

    @Override
    public String emptyText() {
        return "";
    }

    @Override
    public boolean isShowBack() {
        return true;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public String getRightText() {
        return "";
    }

    @Override
    public void deleteUI(int position) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The module is given this fragment as its view, and injectFragment fills this fragment's
        // injected fields, including mPresenter.
        LiveManagerComponent.builder().appComponent(appComponent).liveManagerModule(new LiveManagerModule(this)).build().injectFragment(this);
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
