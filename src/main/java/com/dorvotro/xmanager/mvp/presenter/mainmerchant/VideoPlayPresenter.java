/*
 * Presenter for the video play screen that looks up what a material is bound to and offers a
 * copy-to-clipboard dialog. bindRelation builds a request from the material id, its type id and
 * the current store id, and on success hands the result to the view. copyRelationText shows a
 * bottom-anchored dialog whose copy button puts the given text on the clipboard. The shared error
 * handler is nulled in onDestroy.
 */
package com.dorvotro.xmanager.mvp.presenter.mainmerchant;

import clipboard.ClipboardHelper;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import com.blankj.utilcode.util.e;
import com.jess.arms.mvp.BasePresenter;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.RelationByFodderOrGoodsDetails;
import com.dorvotro.xmanager.http.request.RelationByFoodderOrGoodsRequest;

import util.JsonUtils2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import dialog.CommonDialog;

import rx.loading.LoadingTransformers;

import app.contract.web.RelationApiService;
import app.contract.web.RelationView;

public class VideoPlayPresenter extends BasePresenter<RelationApiService, RelationView> {
    public RxErrorHandler errorHandler;

    public VideoPlayPresenter(RelationApiService contract, RelationView view, RxErrorHandler errorHandler) {
        super(contract, view);
        this.errorHandler = errorHandler;
    }

    /**
     * 获取绑定关系
     */
    public void bindRelation(String materialId, int materialTypeId) {
        // A null or empty id returns before any request is built, so the view gets no callback.
        if (TextUtils.isEmpty(materialId))
            return;
        RelationByFoodderOrGoodsRequest request = new RelationByFoodderOrGoodsRequest();
        request.setRelationId(materialId);
        request.setRelationTypeId(materialTypeId);
        // The store id is read from UserInfoManager at call time, so it follows any store switch
        // made earlier.
        request.setStoreId(UserInfoManager.get().getStoreId());
        e.k(JsonUtils2.toJson(request));
        // Runs through quietTransformer, and a non-success response is ignored without notifying
        // the view.
        mModel.getRelationByGoods(request)
                .compose(LoadingTransformers.quietTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RelationByFodderOrGoodsDetails>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<RelationByFodderOrGoodsDetails> response) {
                        if (response.isSuccess()) {
                            mRootView.showRelationByGoods(response.getData());
                        }
                    }
                });


    }

    /**
     * 弹窗确认后复制文本
     *
     * @param text 要复制的内容
     */
    public void copyRelationText(Context mContext, String text) {
        // Width ratio 1 and bottom gravity; cancel only dismisses, while copy writes the text and
        // then dismisses.
        CommonDialog dialog = CommonDialog.create(mContext, R.layout.dialog_copy_relation).setWidthRatio(1).setGravity(Gravity.BOTTOM);
        dialog.setButtonClick((v, dialog1) -> {
            dialog.dismiss();
        }, R.id.tv_cancel);
        dialog.setButtonClick((v, dialog1) -> {
            // Text reaches the clipboard only when copy is tapped, not when the dialog opens.
            ClipboardHelper.copyText(text);
            dialog1.dismiss();
        }, R.id.tv_copy);
        dialog.show();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base teardown so the presenter drops its handler reference.
        this.errorHandler = null;
    }
}
