/*
 * Presenter with no behaviour of its own for views bound to LiveBaseModel and LiveBaseView; it
 * only passes the model and view on to BasePresenter.
 */
package com.dorvotro.xmanager.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.contract.web.LiveBaseModel;
import app.contract.web.LiveBaseView;

public class EmptyPresenter extends BasePresenter<LiveBaseModel, LiveBaseView> {
    public EmptyPresenter(LiveBaseModel liveBaseModel, LiveBaseView liveBaseView, RxErrorHandler testedRxErrorHandler) {
        super(liveBaseModel, liveBaseView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
