// Stand-in for the MVPArms base presenter (com.jess.arms.mvp.BasePresenter).
package com.jess.arms.mvp;

/**
 * Holds the model the presenter reads from and the screen it reports to.
 */
public class BasePresenter<M extends IModel, V extends IView> implements b {
    protected M mModel;

    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    /**
     * Destroys the model with the presenter. The screen reference stays, so a late callback finds
     * it; the streams bound to the screen's lifecycle stop on their own.
     */
    @Override
    public void onDestroy() {
        // MVPArms also sets mModel and mRootView to null here; this stub keeps both.
        if (mModel != null) {
            mModel.onDestroy();
        }
    }
}
