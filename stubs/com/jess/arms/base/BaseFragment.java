// Stand-in for the MVPArms base fragment (com.jess.arms.base.BaseFragment); the library is served by
// no registry.
package com.jess.arms.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.b;

import core.AppComponent;

/**
 * A fragment with a presenter. onCreate injects it through setupFragmentComponent and registers
 * the fragment on the event bus (useEventBus); the view comes from initView and is bound, and
 * initData runs once the view is created. onDestroy destroys the presenter.
 */
public abstract class BaseFragment<P extends b> extends Fragment {
    /**
     * Set by the fragment's component (base.FragmentMembersInjector).
     */
    public P mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFragmentComponent(BaseApplication.appComponent(requireContext()));
        if (useEventBus()) {
            EventBusManager.register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        if (view != null) {
            // The Unbinder that ButterKnife.bind returns is dropped, so the bound views are never
            // unbound in onDestroyView; MVPArms keeps it and unbinds there.
            ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            EventBusManager.unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    public boolean useEventBus() {
        return true;
    }

    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Hands the fragment data from outside, e.g. from its activity.
     */
    public abstract void setData(@Nullable Object data);
}
