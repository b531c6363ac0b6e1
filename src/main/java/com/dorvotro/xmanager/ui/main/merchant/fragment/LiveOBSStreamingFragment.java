/*
 * Shows a web page for choosing a video for a live room, with the room id passed in the page URL.
 * When a live shop is added, the fragment is attached through LiveViewAttacher.
 */
package com.dorvotro.xmanager.ui.main.merchant.fragment;

import app.webpermission.PermissionFallback;

import com.dorvotro.xmanager.base.BaseWebFragment;

import app.common.UrlConfig;

import app.contract.web.LiveViewAttacher;

public class LiveOBSStreamingFragment extends BaseWebFragment {
    private String mRoomId = "";

    public static LiveOBSStreamingFragment newInstance(String roomId) {
        LiveOBSStreamingFragment fragment = new LiveOBSStreamingFragment();
        fragment.mRoomId = roomId;
        return fragment;
    }

    @Override
    public String getUrl() {
        // For roomId "42" the result is the API base URL followed by
        // "#/traditional/liveSelectVideo?roomId=42", and the default empty id ends the URL with
        // "roomId=".
        String url = UrlConfig.getApiBaseUrl() + "#/traditional/liveSelectVideo?roomId=" + mRoomId;
        return url;
    }

    @Override
    public void addLiveShopSuccess() {
        LiveViewAttacher.attachView(this);
    }

    @Override
    public boolean isDialog() {
        // The dialog flag follows PermissionFallback.isBlocked for this fragment.
        return PermissionFallback.isBlocked(this);
    }
}
