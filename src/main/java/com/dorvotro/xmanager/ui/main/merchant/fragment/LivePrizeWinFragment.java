/*
 * Shows a list of three blank rows from BlankHeaderAdapter and asks the presenter for a prize
 * message update for the room. It mirrors LivePrizeJoinFragment but uses its own layout, adapter,
 * presenter call and inject method. setupFragmentComponent must run before setData, because
 * setData calls mPresenter.
 */
package com.dorvotro.xmanager.ui.main.merchant.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportFragment;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LivePrizeMessagePresenter;

import core.AppComponent;

import app.di.live.LivePrizeMessageComponent;

import java.util.ArrayList;
import java.util.List;

import app.live.di.LivePrizeMessageModule;

import helper.ToastHelper;

import helper.LogHelper;

import app.live.contract.LiveShareView;

import app.live.adapter.BlankHeaderAdapter;

public class LivePrizeWinFragment extends BaseSupportFragment<LivePrizeMessagePresenter> implements LiveShareView {
    /**
     * Filled by LivePrizeWinFragment_ViewBinding from the recyclerview id in
     * fragment_live_recyclerview2.
     */
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;

    private BlankHeaderAdapter mAdapter;
    private List<String> mList = new ArrayList<>();
    /**
     * Set only by newInstance, and it is passed to sendPrizeMessageUpdate.
     */
    private String mRoomId = "";

    public static LivePrizeWinFragment newInstance(String roomid) {
        LivePrizeWinFragment fragment = new LivePrizeWinFragment();
        fragment.mRoomId = roomid;
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_recyclerview2, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {
        // Three empty placeholder rows; repeated setData calls add three more each time and
        // replace the adapter.
        mList.add("");
        mList.add("");
        mList.add("");
        mAdapter = new BlankHeaderAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        // The list is set before the update request, so the rows show whatever the presenter call
        // does.
        mAdapter.setList(mList);
        // The literal 1 and 10 are passed with the room id, the same as the join fragment's
        // request.
        mPresenter.sendPrizeMessageUpdate(1,10, mRoomId);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // injectWinFragment is this type's entry point on the component that the join fragment
        // shares.
        LivePrizeMessageComponent.builder().appComponent(appComponent).livePrizeMessageModule(new LivePrizeMessageModule(this)).build().injectWinFragment(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastHelper.show(message);
        LogHelper.log(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
