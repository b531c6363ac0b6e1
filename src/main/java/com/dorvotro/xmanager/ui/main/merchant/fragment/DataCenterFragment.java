/*
 * Web page fragment for the dataCenter route, built like the other home tab fragments. getUrl
 * gives the page address, isDialog asks PermissionFallback, and becoming visible posts the status
 * color event.
 */
package com.dorvotro.xmanager.ui.main.merchant.fragment;

import app.webpermission.PermissionFallback;
import app.common.UrlConfig;
import app.contract.web.LiveViewAttacher;
import app.live.UrlHolder;
import bus.AppEventBus;

import com.dorvotro.xmanager.base.BaseWebFragment;

/**
 * @Description:数据中心Fragment
 */
public class DataCenterFragment extends BaseWebFragment {

    @Override
    public String getUrl() {
        return UrlConfig.getApiBaseUrl() + "#/traditional/dataCenter?isHome=369";
    }

    public static DataCenterFragment newInstance() {
        DataCenterFragment fragment = new DataCenterFragment();
        return fragment;
    }

    @Override
    public boolean isDialog() {
        return PermissionFallback.isBlocked(this);
    }

    @Override
    public void addLiveShopSuccess() {
        LiveViewAttacher.attachView(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged also runs when the fragment is hidden, but only the change to visible
        // posts the event.
        if (!hidden) {
            AppEventBus.getInstance().post(new UrlHolder("setMainStatusColor"));
        }
    }
}
