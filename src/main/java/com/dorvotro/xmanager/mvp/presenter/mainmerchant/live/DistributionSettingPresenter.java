/*
 * Ties a shop detail model to its view through the base presenter; it adds no requests or state of
 * its own, and teardown is left to the base class.
 */
package com.dorvotro.xmanager.mvp.presenter.mainmerchant.live;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.live.contract.ShopDetailModel;
import app.live.contract.ShopDetailView;

public class DistributionSettingPresenter extends BasePresenter<ShopDetailModel, ShopDetailView> {

    public DistributionSettingPresenter(ShopDetailModel model, ShopDetailView rootView, RxErrorHandler handler) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
