/*
 * Lists red packets for a live room, with a header row above the list and a create button that
 * asks the presenter to show a red-envelope dialog. newInstance stores the room id, relay flag and
 * head value both in fields and in the fragment's arguments, and onCreate reads them back. setData
 * attaches the adapter to mList and then asks the presenter for the packet list.
 * getRedPacketListSuccess then adds the results to that same list. An EventBus event titled
 * "success" makes the presenter send the envelope request the event carries.
 */
package com.dorvotro.xmanager.ui.main.merchant.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import base.BaseAdapter;

import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportFragment;
import com.dorvotro.xmanager.enity.LiveRedPackerDetails;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LivePresenter;

import core.AppComponent;

import app.di.live.DaggerLiveComponent;

import java.util.ArrayList;
import java.util.List;

import app.live.di.LiveModule;

import helper.ToastHelper;

import helper.LogHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.common.ActivityLauncher;

import app.live.RedEnvelopeHolder;

import app.live.contract.LiveRoomView;

import app.live.adapter.LiveRedPacketAdapter;

public class LiveRedPacketFragment extends BaseSupportFragment<LivePresenter> implements LiveRoomView {
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyView;

    private LiveRedPacketAdapter mAdapter;
    private String mRoomId = "";
    private boolean isRelay = false;
    private int mIsHead = 0;
    /**
     * The adapter holds this same list instance, so adding to it and calling notifyDataSetChanged
     * updates the screen.
     */
    private List<LiveRedPackerDetails> mList = new ArrayList<>();

    public static LiveRedPacketFragment newInstance(String roomId, boolean isRelay, int isHead) {
        LiveRedPacketFragment fragment = new LiveRedPacketFragment();
        fragment.mRoomId = roomId;
        fragment.isRelay = isRelay;
        fragment.mIsHead = isHead;
        // Arguments are saved by the fragment framework, so onCreate can restore these values when
        // the fragment is rebuilt without newInstance.
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putBoolean("isRelay", isRelay);
        args.putInt("isHead", isHead);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // getString returns null when the key is missing, so a bundle without roomId replaces
            // the "" default with null.
            mRoomId = args.getString("roomId");
            isRelay = args.getBoolean("isRelay", false);
            mIsHead = args.getInt("isHead", 0);
        }
        // The arguments are read before super.onCreate, so the fields are set before the base
        // class's creation logic runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_redpaper, container, false);
    }

    /**
     * This is wired through LiveRedPacketFragment_ViewBinding, and the switch handles only the
     * txt_create id.
     */
    @OnClick(R.id.txt_create)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_create:
                mPresenter.showRedEnvelopeDialog(getActivity());
                break;
        }
    }

    @Override
    public void setData(@Nullable Object data) {
        mAdapter = new LiveRedPacketAdapter();
        mRecyView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyView.setAdapter(mAdapter);
        mAdapter.setList(mList);
        // The header is inflated with no parent and added after setList, so it appears as a
        // separate header above the packet rows.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.head_live_redpaper, null, false);
        mAdapter.addHeaderView(view);
        // This runs after the adapter is attached, because the success callback calls
        // notifyDataSetChanged on mAdapter.
        mPresenter.getRedPacketList();
        mAdapter.setOnItemChildClickListener(new BaseAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseAdapter adapter, View view, int position) {
                // Any child click opens the receive screen for this room, and the position is
                // ignored.
                ActivityLauncher.openLiveRedReceive(getActivity(), mRoomId);
            }
        });
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerLiveComponent.builder().appComponent(appComponent).liveModule(new LiveModule(this)).build().injectRedPacketFragment(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastHelper.show(message);
        LogHelper.log(message);
    }

    @Override
    public void showLoading() {
        // mDialog comes from the base fragment and is assumed to be set up before the presenter
        // shows loading.
        mDialog.show();
    }

    @Override
    public void hideLoading() {
        mDialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(RedEnvelopeHolder holder) {
        // Only a holder whose title equals "success" triggers a send, and TextUtils.equals treats
        // two nulls as equal.
        if (TextUtils.equals(holder.getTitle(), "success")) {
            mPresenter.sendRedEnvelope(holder.getRequest());
        }
    }

    /**
     * Exposes the room id through the LiveRoomView interface, and it may be null after onCreate,
     * as noted above.
     */
    @Override
    public String getRoomId() {
        return mRoomId;
    }

    @Override
    public void getRedPacketListSuccess(List<LiveRedPackerDetails> list) {
        // Results are appended and the list is never cleared, so a second successful fetch shows
        // the packets twice.
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }
}
