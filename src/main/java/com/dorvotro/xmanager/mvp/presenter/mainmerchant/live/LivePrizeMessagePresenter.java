/*
 * Presenter that forwards two requests to its ShareModel: sendPrizeMessage calls publishVideo and
 * sendPrizeMessageUpdate calls cancelVideo. Each request is wrapped by the loading transformer
 * bound to the view and subscribed through an ErrorHandleSubscriber built on the shared
 * errorHandler. Neither response body is read, so the view sees only what the transformer and
 * error handler show it.
 */
package com.dorvotro.xmanager.mvp.presenter.mainmerchant.live;

import rx.loading.LoadingTransformers;

import com.jess.arms.mvp.BasePresenter;
import com.dorvotro.xmanager.enity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.live.contract.ShareModel;
import app.live.contract.LiveShareView;

public class LivePrizeMessagePresenter extends BasePresenter<ShareModel, LiveShareView> {
    public RxErrorHandler errorHandler;

    public LivePrizeMessagePresenter(ShareModel model, LiveShareView rootView, RxErrorHandler handler) {
        super(model, rootView);
        errorHandler = handler;
    }

    public void sendPrizeMessage(int appId, int status, String liveId) {
        mModel.publishVideo(appId, status, liveId).compose(LoadingTransformers.loadingTransformer(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse responseBody) {

                    }
                });
    }

    public void sendPrizeMessageUpdate(int sourceId, int status, String video) {
        mModel.cancelVideo(sourceId, status, video).compose(LoadingTransformers.loadingTransformer(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse responseBody) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown so the presenter no longer holds the handler; a request
        // issued after onDestroy would pass null to its subscriber.
        this.errorHandler = null;
    }
}
