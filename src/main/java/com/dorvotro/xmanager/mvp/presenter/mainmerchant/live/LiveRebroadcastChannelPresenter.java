/*
 * Drives the rebroadcast channel screen. It loads the current store's video list for the view,
 * then submits either a video list or a shop id through one of two update calls. Every request
 * takes the store id from UserInfoManager, runs under the loading transformer bound to the view,
 * and reports failures through the shared errorHandler. On a successful update it posts a
 * CloseLiveEvent on the app event bus before asking the view to close itself, so listeners hear of
 * it first.
 */
package com.dorvotro.xmanager.mvp.presenter.mainmerchant.live;

import rx.loading.LoadingTransformers;

import com.jess.arms.mvp.BasePresenter;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.LiveShopVideo;
import com.dorvotro.xmanager.http.request.LiveUpdateVideoOutRequest;
import com.dorvotro.xmanager.http.request.LiveUpdateVideoRequest;

import bus.AppEventBus;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.live.CloseLiveEvent;

import app.live.contract.LiveVideoModel;
import app.live.contract.ShopVideoView;

/**
 * 直播回播频道选择
 */
public class LiveRebroadcastChannelPresenter extends BasePresenter<LiveVideoModel, ShopVideoView> {
    public RxErrorHandler errorHandler;

    public LiveRebroadcastChannelPresenter(LiveVideoModel liveVideoModel, ShopVideoView liveWebView, RxErrorHandler errorHandler) {
        super(liveVideoModel, liveWebView);
        this.errorHandler = errorHandler;
    }

    public void loadVideoList(int size, int pages) {
        // The model receives pages before size, the reverse of this method's parameter order,
        // followed by a fixed 1; loadVideoList(10, 2) passes 2 then 10.
        mModel.getShopVideo(UserInfoManager.get().getStoreId(), pages, size, 1)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveShopVideo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveShopVideo> liveResponse) {
                        // Only a successful response reaches the view, which gets the records list
                        // from the response data; a failed response leaves the view untouched.
                        if (liveResponse.isSuccess()) {
                            mRootView.getVideoListSuccess(liveResponse.getData().getRecords());
                        }
                    }
                });
    }

    public void updateVideoList(List<LiveUpdateVideoRequest.VideoListDTO> video, String id) {
        // Bundles the current store id, the given id and the chosen videos into one request.
        LiveUpdateVideoRequest mChildInfo = new LiveUpdateVideoRequest(UserInfoManager.get().getStoreId(), id, video);
        mModel.updateVideo(mChildInfo).
                compose(LoadingTransformers.loadingTransformer(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse responseBody) {
                if (responseBody.isSuccess()) {
                    AppEventBus.getInstance().post(new CloseLiveEvent());
                    mRootView.killMyself();
                }
            }
        });
    }

    public void updateOutVideos(String shopId, String id) {
        // Same flow as updateVideoList, but the request carries a shopId instead of a video list
        // and goes to updateVideoOut.
        LiveUpdateVideoOutRequest mChildInfo = new LiveUpdateVideoOutRequest(UserInfoManager.get().getStoreId(), id, shopId);
        mModel.updateVideoOut(mChildInfo).
                compose(LoadingTransformers.loadingTransformer(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse responseBody) {
                if (responseBody.isSuccess()) {
                    AppEventBus.getInstance().post(new CloseLiveEvent());
                    mRootView.killMyself();
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
