/*
 * Shows the sales message center as a web page built from the file base URL and a fixed hash route
 * with isHome=369, and hands live-shop attachment and the permission-block check to shared
 * helpers.
 */
package com.dorvotro.xmanager.ui.main.sales.fragment;

import app.webpermission.PermissionFallback;

import com.dorvotro.xmanager.base.BaseWebFragment;

import app.common.UrlConfig;

import app.live.LabelHolder;
import app.live.UrlHolder;

import app.contract.web.LiveViewAttacher;

import bus.AppEventBus;

public class SalesMessageFragment extends BaseWebFragment{

    public static SalesMessageFragment newInstance() {
        return new SalesMessageFragment();
    }

    @Override
    public String getUrl() {
        return UrlConfig.getFileBaseUrl()+ "#/traditional/messageCenter?isHome=369";
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible it posts two bus events: first the mine status colour request, then
        // a label asking for the message list to refresh.
        if (!hidden){
            AppEventBus.getInstance().post(new UrlHolder("setMineStatusColor"));
            AppEventBus.getInstance().post(new LabelHolder("refreshMessageList"));
        }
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
