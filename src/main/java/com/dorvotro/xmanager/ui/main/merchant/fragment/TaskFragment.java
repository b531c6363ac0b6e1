/*
 * Web page fragment that loads the task centre route from the API base URL and posts
 * "setMainStatusColor" each time it is shown again. Live view attachment and the dialog check are
 * handed to LiveViewAttacher and PermissionFallback.
 */
package com.dorvotro.xmanager.ui.main.merchant.fragment;

import app.webpermission.PermissionFallback;
import app.contract.web.LiveViewAttacher;
import app.common.UrlConfig;
import app.live.UrlHolder;
import bus.AppEventBus;

import com.dorvotro.xmanager.base.BaseWebFragment;

/**
 * 任务
 */
public class TaskFragment extends BaseWebFragment {

    public static TaskFragment newInstance() {
        TaskFragment fragment = new TaskFragment();
        return fragment;
    }

    @Override
    public String getUrl() {
        // The route and query text are appended to the base URL unchanged.
        return UrlConfig.getApiBaseUrl() + "#/traditional/taskCenter?isHome=369";
    }

    @Override
    public void addLiveShopSuccess() {
        LiveViewAttacher.attachView(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Nothing is posted when the fragment is being hidden.
        if (!hidden) {
            AppEventBus.getInstance().post(new UrlHolder("setMainStatusColor"));
        }
    }


    @Override
    public boolean isDialog() {
        return PermissionFallback.isBlocked(this);
    }
}
