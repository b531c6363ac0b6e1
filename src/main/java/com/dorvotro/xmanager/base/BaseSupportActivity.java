/*
 * Base activity that forces default resource configuration and creates a loading dialog before the
 * subclass's content setup.
 */
package com.dorvotro.xmanager.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.b;
import com.dorvotro.common.view.LoadingDialog;

public abstract class BaseSupportActivity<P extends b> extends BaseActivity<P> {
    public LoadingDialog loadingDialog;

    @Override
    public Resources getResources() {

        // On every call, the resources' configuration is reset to defaults, including a font scale
        // of 1, so the system font-size setting does not enlarge text.
        Resources resource = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resource.updateConfiguration(configuration, resource.getDisplayMetrics());
        return resource;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The dialog is created first, so initContent can already use loadingDialog.
        initLoadingDialog();
        initContent(savedInstanceState);
    }

    public abstract void initContent(@Nullable Bundle savedInstanceState);

    @Override
    public void onResume() {
        super.onResume();
    }

    public void initLoadingDialog() {
        // This dialog can be dismissed by back press and by touching outside it.
        loadingDialog = new LoadingDialog.Builder(this)
                .setMessage("加载中...")
                .setCancelable(true)
                .setCancelOutside(true).create();

    }

    /**
     * Empty hook; subclasses may override it.
     */
    public void onShowLoading(boolean broadCast) {
    }

    public void onHideLoading(boolean broadCast) {
    }


}
