/*
 * Shows a list of three blank rows from BlankItemAdapter and asks the presenter to send a prize
 * message for the room. setupFragmentComponent injects a LivePrizeMessagePresenter through
 * injectJoinFragment. setData then attaches the adapter and calls the presenter. Messages from the
 * presenter are both shown as a toast and logged.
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

import app.live.adapter.BlankItemAdapter;

public class LivePrizeJoinFragment extends BaseSupportFragment<LivePrizeMessagePresenter> implements LiveShareView {
    /**
     * Filled by LivePrizeJoinFragment_ViewBinding, and it must be set before setData runs.
     */
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;

    private BlankItemAdapter mAdapter;
    private List<String> mList = new ArrayList<>();
    /**
     * Set only by newInstance, and it is sent with the presenter request.
     */
    private String mRoomId = "";

    public static LivePrizeJoinFragment newInstance(String roomid) {
        LivePrizeJoinFragment fragment = new LivePrizeJoinFragment();
        fragment.mRoomId = roomid;
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_recyclerview, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {
        // Three empty placeholder rows; the list is never cleared, so a repeated setData adds
        // three more and builds a new adapter.
        mList.add("");
        mList.add("");
        mList.add("");
        mAdapter = new BlankItemAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        // The adapter gets the list before the presenter call, so the placeholder rows show even
        // if the request fails.
        mAdapter.setList(mList);
        // The literal 1 and 10 are passed along with the room id exactly as written.
        mPresenter.sendPrizeMessage(1,10, mRoomId);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Uses the same component and module as LivePrizeWinFragment but a separate inject method
        // for this type.
        LivePrizeMessageComponent.builder().appComponent(appComponent).livePrizeMessageModule(new LivePrizeMessageModule(this)).build().injectJoinFragment(this);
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
