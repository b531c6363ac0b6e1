package base;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.b;

/**
 * Used by the screens' components to hand a fragment its presenter.
 */
public final class FragmentMembersInjector {

    private FragmentMembersInjector() {
    }

    public static <P extends b> void injectPresenter(BaseFragment<P> fragment, P presenter) {
        fragment.mPresenter = presenter;
    }
}
