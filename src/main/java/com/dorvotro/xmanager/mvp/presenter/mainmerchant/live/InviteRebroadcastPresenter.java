/*
 * Ties a live room model to its drawing view through the base presenter; it holds no state and
 * makes no requests, so teardown is all the base class's.
 */
package com.dorvotro.xmanager.mvp.presenter.mainmerchant.live;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.live.contract.LiveRoomModel;
import app.live.contract.LiveDrawView;

public class InviteRebroadcastPresenter extends BasePresenter<LiveRoomModel, LiveDrawView> {

    public InviteRebroadcastPresenter(LiveRoomModel model, LiveDrawView rootView, RxErrorHandler handler) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
