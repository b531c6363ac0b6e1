/*
 * Web page fragment for another home tab. getUrl builds the page address from the API base URL,
 * isDialog defers to PermissionFallback, and addLiveShopSuccess hands this fragment to
 * LiveViewAttacher. Each time it becomes visible again, it posts two events on the app event bus.
 */
package com.dorvotro.xmanager.ui.main.merchant.fragment;

import app.webpermission.PermissionFallback;
import app.common.UrlConfig;
import app.contract.web.LiveViewAttacher;
import app.live.LabelHolder;
import app.live.UrlHolder;
import bus.AppEventBus;

import com.dorvotro.xmanager.base.BaseWebFragment;

public class CustomerFragment extends BaseWebFragment {

    @Override
    public String getUrl() {
        return UrlConfig.getApiBaseUrl() + "#/traditional/customerCenter?isHome=369";
    }

    public static CustomerFragment newInstance() {
        CustomerFragment fragment = new CustomerFragment();
        return fragment;
    }

    @Override
    public boolean isDialog() {
        return PermissionFallback.isBlocked(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible posts anything: first a "showMenu" label event, then the
        // status color event, in that order.
        if (!hidden) {
            AppEventBus.getInstance().post(new LabelHolder("showMenu"));
            AppEventBus.getInstance().post(new UrlHolder("setMainStatusColor"));
        }
    }

    @Override
    public void addLiveShopSuccess() {
        LiveViewAttacher.attachView(this);
    }

}
