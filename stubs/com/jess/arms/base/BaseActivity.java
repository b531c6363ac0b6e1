// Stand-in for the MVPArms base activity (com.jess.arms.base.BaseActivity); the library is served by
// no registry.
package com.jess.arms.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.b;

import core.AppComponent;

/**
 * A screen with a presenter. onCreate injects it through setupActivityComponent, sets the layout
 * getLayoutId returns (0: none) and binds its views, registers the screen on the event bus
 * (useEventBus) and then calls initData. onDestroy destroys the presenter.
 */
public abstract class BaseActivity<P extends b> extends AppCompatActivity {
    /**
     * Set by the screen's component (base.PresenterInjector). Some screens read the same presenter
     * as presenter.
     */
    public P mPresenter;

    public P presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(BaseApplication.appComponent(this));
        int layoutId = getLayoutId(savedInstanceState);
        if (layoutId != 0) {
            setContentView(layoutId);
            ButterKnife.bind(this);
        }
        if (useEventBus()) {
            EventBusManager.register(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            EventBusManager.unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    /**
     * Whether the framework registers this screen's @Subscribe methods on the event bus. A screen
     * that registers itself returns false.
     */
    public boolean useEventBus() {
        return true;
    }

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    public abstract int getLayoutId(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);
}
