package base;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.b;

/**
 * Used by the screens' components to hand an activity its presenter.
 */
public final class PresenterInjector {

    private PresenterInjector() {
    }

    public static <P extends b> void injectPresenter(BaseActivity<P> activity, P presenter) {
        activity.mPresenter = presenter;
        activity.presenter = presenter;
    }
}
