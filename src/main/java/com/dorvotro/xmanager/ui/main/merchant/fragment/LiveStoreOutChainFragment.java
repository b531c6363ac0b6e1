/*
 * Lets the user submit an external video address for a live room. On a submit click it trims the
 * text field, accepts the address only when it ends in an mp4 extension, and passes the address
 * and room id to the presenter's updateOutVideos. Progress and messages come back through the
 * ShopVideoView callbacks, and killMyself closes the hosting activity.
 */
package com.dorvotro.xmanager.ui.main.merchant.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.base.BaseSupportFragment;
import com.dorvotro.xmanager.mvp.presenter.mainmerchant.live.LiveRebroadcastChannelPresenter;

import core.AppComponent;

import app.di.live.LiveRebroadcastChannelComponent;

import java.util.ArrayList;
import java.util.List;

import app.live.di.LiveRebroadcastChannelModule;

import helper.ToastHelper;
import helper.LogHelper;

import app.live.contract.ShopVideoView;

public class LiveStoreOutChainFragment extends BaseSupportFragment<LiveRebroadcastChannelPresenter> implements ShopVideoView {
    /**
     * Set only by newInstance and sent with every submitted address.
     */
    private String mRoomId = "";
    private List<String> urlList = new ArrayList<>();

    public static LiveStoreOutChainFragment newInstance(String roomId) {
        LiveStoreOutChainFragment fragment = new LiveStoreOutChainFragment();
        fragment.mRoomId = roomId;
        return fragment;
    }

    @BindView(R.id.edit_content)
    public EditText mEditContent;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        LiveRebroadcastChannelComponent.builder().appComponent(appComponent).
                liveRebroadcastChannelModule(new LiveRebroadcastChannelModule(this)).build().
                injectOutChainFragment(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.live_store_out_chain_fragment, container, false);
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void killMyself() {
        // Finishes the whole hosting activity, not just this fragment.
        getActivity().finish();
    }

    @OnClick({R.id.tv_submit})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {

            String content = mEditContent.getText().toString().trim();
            // The extension is everything after the last dot, lower-cased: "a/b.MP4" gives "mp4".
            // With no dot, lastIndexOf returns -1, so the whole text becomes the extension and
            // "abc" is rejected.
            String extensionName = content.substring(content.lastIndexOf(".") + 1, content.length()).toLowerCase();

            // Rejects empty text and any extension other than mp4 without calling the presenter.
            if (TextUtils.isEmpty(content) || !extensionName.equals("mp4")) {
                ToastUtils.r("只支持mp4格式的视频地址");
                return;
            }

            // Handling the result is left to the presenter and the view callbacks.
            mPresenter.updateOutVideos(content, mRoomId);
        }
    }


    @Override
    public void showLoading() {
        mDialog.show();

    }

    @Override
    public void hideLoading() {
        mDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastHelper.show(message);
        LogHelper.log(message);
    }


}
