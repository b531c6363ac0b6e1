/*
 * Web fragment that keeps its URL and dialog flag in the arguments bundle. newInstance writes
 * them, and the BaseWebFragment overrides read them back each time, so the values survive fragment
 * recreation.
 */
package com.dorvotro.xmanager.ui;

import android.os.Bundle;

import com.dorvotro.xmanager.base.BaseWebFragment;

import app.contract.web.LiveViewAttacher;

public class WebFragment extends BaseWebFragment {
    public static WebFragment newInstance(String url , boolean isdialog) {
        WebFragment mFragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("isDialog", isdialog);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public String getUrl() {
        // Assumes creation through newInstance; an instance built with the plain constructor has
        // no arguments to read.
        return getArguments().getString("url");
    }

    @Override
    public boolean isDialog() {
        return getArguments().getBoolean("isDialog",false);
    }

    @Override
    public void addLiveShopSuccess() {
        LiveViewAttacher.attachView(this);
    }
}
