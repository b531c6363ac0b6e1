/*
 * Shows a three-column grid of shop videos so the user can choose which to add to a live room.
 * newInstance stores the room id and the room's current videos. setData asks the presenter for the
 * video list and wires up the grid. The presenter answers through getVideoListSuccess, which drops
 * entries whose fodder id the room already holds and appends the rest to mList. Taps flip a choice
 * flag on mList items, and the confirm button sends the chosen fodder ids with the room id to the
 * presenter's updateVideoList.
 */
package com.dorvotro.xmanager.ui.main.merchant.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import base.BaseAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.e;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportFragment;
import com.dorvotro.xmanager.enity.LiveShopVideoList;
import com.dorvotro.xmanager.enity.LiveVideoList;
import com.dorvotro.xmanager.http.request.LiveUpdateVideoRequest;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LiveRebroadcastChannelPresenter;

import app.common.DividerDecoration;
import core.AppComponent;
import helper.LogHelper;
import helper.ToastHelper;
import app.live.adapter.LiveShopVideoAdapter;
import app.di.live.LiveRebroadcastChannelComponent;
import app.live.contract.ShopVideoView;
import app.live.di.LiveRebroadcastChannelModule;

import java.util.ArrayList;
import java.util.List;

public class LiveStoreVideoFragment extends BaseSupportFragment<LiveRebroadcastChannelPresenter> implements ShopVideoView {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    private LiveShopVideoAdapter mAdapter;

    /**
     * Backs the adapter, because setList hands it this same list. Grid positions therefore index
     * straight into it, and the choice flags set by taps are what onClick reads.
     */
    private List<LiveShopVideoList> mList = new ArrayList<>();
    /**
     * Videos already in the room, of which only the fodder ids are read. It stays empty when the
     * fragment is not built through newInstance, and then no filtering happens.
     */
    private List<LiveVideoList> mDataList = new ArrayList<>();

    /**
     * Rebuilt on every confirm tap, so it never carries choices over from an earlier tap.
     */
    private List<LiveUpdateVideoRequest.VideoListDTO> urlList = new ArrayList<>();

    private String mRoomId = "";

    /**
     * The fields are assigned on the new instance itself, and the caller's list object is kept as
     * it is.
     */
    public static LiveStoreVideoFragment newInstance(String mRoomId, List<LiveVideoList> mDataList) {
        LiveStoreVideoFragment fragment = new LiveStoreVideoFragment();
        fragment.mRoomId = mRoomId;
        fragment.mDataList = mDataList;
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_store_video, container, false);
    }

    @Override
    public void setData(Object data) {

        mPresenter.loadVideoList(20, 1);

        mAdapter = new LiveShopVideoAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        DividerDecoration decoration = new DividerDecoration(getActivity(), 0).setSkip(0, 0).setColor(R.color.divider_gray, 12);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseAdapter adapter, View view, int position) {
                // Flips the tapped item's flag: an unchosen item becomes chosen, and a second tap
                // clears it again. The whole grid is then redrawn so the new state shows.
                mList.get(position).setChoose(!mList.get(position).isChoose());
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        LiveRebroadcastChannelComponent.builder()
                .appComponent(appComponent)
                .liveRebroadcastChannelModule(new LiveRebroadcastChannelModule(this))
                .build()
                .injectVideoFragment(this);
    }

    @Override
    public void showLoading() {
        this.mDialog.show();
    }

    @Override
    public void hideLoading() {
        this.mDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastHelper.show(message);
        LogHelper.error(message);
    }

    @Override
    public void getVideoListSuccess(List<LiveShopVideoList> list) {

        // Leave out videos that the room already has
        if(mDataList.size() > 0){
            for (LiveVideoList l : mDataList){
                for(int i = 0; i < list.size(); i++){

                    // Room entries with an empty fodder id never match, so they remove nothing.
                    // Removal edits the incoming list in place.
                    if(!TextUtils.isEmpty(l.getFodderId()) && l.getFodderId().equals(list.get(i).getFodderId())){
                        list.remove(i);
                    }
                }
            }
        }

        // Appends rather than replaces, so each further result adds to what is already shown.
        mList.addAll(list);
        mAdapter.setList(mList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void killMyself() {
        getActivity().finish();
    }

    @OnClick({R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure: {
                // Collects the chosen items in grid order; with items 1 and 3 of five chosen, two
                // entries are built.
                urlList = new ArrayList<>();
                for (LiveShopVideoList l : mList){
                    if(l.isChoose()){
                        urlList.add(new LiveUpdateVideoRequest.VideoListDTO(l.getFodderId()));
                    }
                }
                e.k(urlList + "================");

                // With nothing chosen, a toast asks the user to pick a video first and no request
                // is sent.
                if(urlList.size() == 0){
                    ToastUtils.r("请先选择视频");
                    return;
                }

                mPresenter.updateVideoList(urlList, mRoomId);
            }
            break;
        }
    }
}
