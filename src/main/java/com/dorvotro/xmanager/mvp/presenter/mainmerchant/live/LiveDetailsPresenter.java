/*
 * Ties a cover model to its cover picker view through the base presenter; it holds no state and
 * makes no requests, and teardown is left to the base class.
 */
package com.dorvotro.xmanager.mvp.presenter.mainmerchant.live;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.live.contract.CoverModel;
import app.live.contract.CoverPickerView;

public class LiveDetailsPresenter extends BasePresenter<CoverModel, CoverPickerView> {

    public LiveDetailsPresenter(CoverModel model, CoverPickerView rootView, RxErrorHandler handler) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
