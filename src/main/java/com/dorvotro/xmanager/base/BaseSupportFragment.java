/*
 * Base fragment that creates a loading dialog and then hands initData's Bundle to setData.
 */
package com.dorvotro.xmanager.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.b;
import com.dorvotro.common.view.LoadingDialog;

import core.AppComponent;

public abstract class BaseSupportFragment<P extends b> extends BaseFragment<P> {

    public LoadingDialog mDialog;

    @Override
    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState);

    @Override
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The dialog exists before setData runs. savedInstanceState is passed through as the
        // Object argument and may be null.
        initDialog();
        setData(savedInstanceState);
    }

    @Override
    public abstract void setData(@Nullable Object data);

    public void initDialog() {
        // Uses getActivity, so the fragment must be attached. Unlike the activity's dialog, this
        // one cannot be cancelled or dismissed by an outside touch.
        mDialog = new LoadingDialog.Builder(getActivity())
                .setMessage("加载中...")
                .setCancelable(false)
                .setCancelOutside(false).create();
    }
}
