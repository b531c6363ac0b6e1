/*
 * Shows the sales workbench as a web page: the URL is the file base URL plus a fixed hash route
 * with isHome=369, and live-shop attachment and the permission-block check go to shared helpers.
 */
package com.dorvotro.xmanager.ui.main.sales.fragment;

import app.webpermission.PermissionFallback;

import com.dorvotro.xmanager.base.BaseWebFragment;

import app.common.UrlConfig;

import app.live.UrlHolder;

import app.contract.web.LiveViewAttacher;

import bus.AppEventBus;

public class SalesWorkFragment extends BaseWebFragment {

    public static SalesWorkFragment newInstance() {
        return new SalesWorkFragment();
    }

    @Override
    public String getUrl() {
        return UrlConfig.getFileBaseUrl()+ "#/traditional/workBench?isHome=369";
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again it asks, via the app event bus, for the main
        // status colour.
        if (!hidden)
            AppEventBus.getInstance().post(new UrlHolder("setMainStatusColor"));
    }

    @Override
    public void addLiveShopSuccess() {
        LiveViewAttacher.attachView(this);
    }

    @Override
    public boolean isDialog() {
        return PermissionFallback.isBlocked(this);
    }


}
