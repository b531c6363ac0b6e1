/*
 * Web page fragment for one home tab. getUrl supplies the page address, isDialog asks
 * PermissionFallback, and addLiveShopSuccess hands the fragment to LiveViewAttacher. Each time the
 * fragment becomes visible again, it asks over the app event bus for the main status color to be
 * set.
 */
package com.dorvotro.xmanager.ui.main.merchant.fragment;

import app.webpermission.PermissionFallback;
import app.common.UrlConfig;
import app.contract.web.LiveViewAttacher;
import app.live.UrlHolder;
import bus.AppEventBus;

import com.dorvotro.xmanager.base.BaseWebFragment;

/**
 * @Description: 招商Fragment
 */
public class BusinessFragment extends BaseWebFragment {

    @Override
    public String getUrl() {
        // The page is a hash route under the API base URL, so the part after "#" is read by the
        // loaded web page and is not sent to the server.
        return UrlConfig.getApiBaseUrl() + "#/businessEnabling?isHome=369";
    }

    public static BusinessFragment newInstance() {
        BusinessFragment fragment = new BusinessFragment();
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
        if (!hidden) {
            AppEventBus.getInstance().post(new UrlHolder("setMainStatusColor"));
        }
    }
}
