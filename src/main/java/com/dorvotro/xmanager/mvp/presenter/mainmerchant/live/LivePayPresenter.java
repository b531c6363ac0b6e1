/*
 * Handles a store's WeChat payment flow and its account dialogs. Requests go through the model
 * with a loading indicator bound to the view, and failures are reported by the shared
 * RxErrorHandler: a payment order is created and handed to WeChatShareHelper, account info is
 * fetched and shown, and a password is submitted. The dialogs report choices back through the
 * view's setStoreStatus and showStoreName.
 */
package com.dorvotro.xmanager.mvp.presenter.mainmerchant.live;

import util.JsonUtils2;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.e;
import com.jess.arms.mvp.BasePresenter;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.StoreInfoAccount;
import com.dorvotro.xmanager.enity.WechatPayDetails;
import com.dorvotro.xmanager.http.request.StoreNotifySettingRequest;
import com.dorvotro.xmanager.http.request.WechatPayRequest;
import com.dorvotro.xmanager.view.MNPasswordEditText;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import dialog.CommonDialog;

import rx.loading.LoadingTransformers;

import app.common.WeChatShareHelper;

import app.live.contract.StorePayModel;
import app.live.contract.StoreView;

public class LivePayPresenter extends BasePresenter<StorePayModel, StoreView> {

    /**
     * Shared by every request subscriber; cleared in onDestroy.
     */
    public RxErrorHandler errorHandler;

    public LivePayPresenter(StorePayModel model, StoreView rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.errorHandler = handler;
    }

    /**
     * Sends the password through the model's cancelWechatPay call under the loading indicator;
     * transport errors go to errorHandler.
     */
    public void submitPassword(String password){
        mModel.cancelWechatPay(password)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {

                    }
                });
    }

    /**
     * Builds a payment request for the current store with the amount and trade type, logs it as
     * JSON, and on success hands the returned details to a new WeChatShareHelper registered
     * against the calling activity.
     */
    public void createWechatPayment(Context context, double payMoney, String tradeType){
        WechatPayRequest request = new WechatPayRequest();
        request.setPayMoney(payMoney);
        request.setStoreId(UserInfoManager.get().getStoreId());
        request.setTradeType(tradeType);
        e.k(JsonUtils2.toJson(request));
        mModel.requestWechatPay(request)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WechatPayDetails>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<WechatPayDetails> response) {
                        if (response.isSuccess()){
                            WeChatShareHelper helper = new WeChatShareHelper();
                            // Registration comes before pay, and the cast means context must be an
                            // Activity, or this throws ClassCastException.
                            helper.register((Activity)context);
                            helper.pay(response.getData());
                        }
                    }
                });
    }

    public void loadAccountInfo(){
        // Account data comes back from the notify-setting update call, keyed by both the store id
        // and the user id of the signed-in user.
        StoreNotifySettingRequest request = new StoreNotifySettingRequest(UserInfoManager.get().getStoreId(), UserInfoManager.get().getUserId());
        mModel.updateStoreNotifySetting(request)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StoreInfoAccount>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<StoreInfoAccount> response) {
                        if (response.isSuccess()){
                            mRootView.showStoreAccount(response.getData());
                        }
                    }
                });
    }

    /**
     * 商户账户余额
     */
    public void showAccountBalance(Context context, StoreInfoAccount account){
        // Touching outside does not close this dialog. Each of its three buttons dismisses it
        // after the switch: the balance row sets store status 1, the open-store row sets 2, and
        // cancel only dismisses.
        CommonDialog accountDialog = CommonDialog.create(context, R.layout.dialog_show_store_account)
                .setWidthRatio(0.8)
                .setGravity(Gravity.CENTER);
        accountDialog.setCanceledOnTouchOutside(false);
        TextView tvAmount = accountDialog.findView(R.id.tv_show_store_balance);
        tvAmount.setText("账户余额（余额¥" + account.getAccount() + "）");
        accountDialog.setButtonListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onClick(View v, CommonDialog dialog) {
                switch (v.getId()){
                    case R.id.tv_show_store_balance:
                        mRootView.setStoreStatus(1);
                        break;
                    case R.id.tv_show_open_store:
                        mRootView.setStoreStatus(2);
                        break;
                }
                accountDialog.dismiss();
            }
        }, R.id.tv_show_store_balance, R.id.tv_show_open_store, R.id.tv_cancel);
        accountDialog.show();
    }

    /**
     * 支付密码输入
     */
    public void showPasswordDialog(Context context){
        // No buttons are registered and touches outside don't close the dialog; the entered text
        // reaches the view through showStoreName only when the field reports a match.
        CommonDialog passwordDialog = CommonDialog.create(context, R.layout.dialog_input_password)
                .setGravity(Gravity.CENTER);
        passwordDialog.setCanceledOnTouchOutside(false);
        MNPasswordEditText passwordEditText = passwordDialog.findView(R.id.et_password_store);
        passwordEditText.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String s, boolean isMatch) {
                // Partial or unmatched input is ignored; only a matching entry is forwarded.
                if (isMatch){
                    mRootView.showStoreName(s);
                }
            }
        });
        passwordDialog.show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base class teardown; the request methods read it each time they build
        // a subscriber.
        this.errorHandler = null;
    }
}
