/*
 * Loads the current store's goods list for a live room and hands the records to the shop list
 * view. loadGoodsList builds a paged request from the stored store id, sends it through the model
 * with a loading indicator bound to the view, and passes failures to the RxErrorHandler kept from
 * construction.
 */
package com.dorvotro.xmanager.mvp.presenter.mainmerchant.live;

import util.JsonUtils2;

import com.blankj.utilcode.util.e;
import com.jess.arms.mvp.BasePresenter;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.enity.BaseListResponse;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.ShopDetails;
import com.dorvotro.xmanager.http.request.GoodsListRequest;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.loading.LoadingTransformers;

import app.live.contract.GoodsModel;
import app.live.contract.ShopListView;

public class ChooseShopPresenter extends BasePresenter<GoodsModel, ShopListView> {

    /**
     * Handed to every subscriber that loadGoodsList creates; cleared in onDestroy.
     */
    public RxErrorHandler errorHandler;

    public ChooseShopPresenter(GoodsModel model, ShopListView rootView, RxErrorHandler handler) {
        super(model, rootView);
        errorHandler = handler;
    }

    public void loadGoodsList(int page_size, int page_num, String roomId, String keyword, int roomType){
        // The method takes the page size before the page number, but this constructor takes the
        // number before the size, so the two are passed here in the opposite order.
        GoodsListRequest request = new GoodsListRequest(UserInfoManager.get().getStoreId(), page_num, page_size);
        request.setKeyword(keyword);
        request.setRoomId(roomId);
        request.setRoomType(roomType);
        // Logs the serialized request followed by a run of equals signs.
        e.k(JsonUtils2.toJson(request) + "=============");
        mModel.getGoodsList(request).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BaseListResponse<ShopDetails>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<BaseListResponse<ShopDetails>> goodsDetailsBaseResponse) {
                        // A response that reports failure is dropped with no view update;
                        // transport errors go to errorHandler instead.
                        if (goodsDetailsBaseResponse.isSuccess()) {
                            mRootView.showShopList(goodsDetailsBaseResponse.getData().getRecords());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base class teardown; loadGoodsList reads the field each time it
        // builds a subscriber.
        this.errorHandler = null;
    }
}
