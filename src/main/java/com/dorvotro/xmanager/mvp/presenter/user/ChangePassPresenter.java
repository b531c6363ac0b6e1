/*
 * Changes or resets the account password by encrypting the plaintext with ScreenUtils.encrypt
 * before it is passed to AccountModel, then telling the CompleteView on success. Both methods
 * follow the same steps: encrypt, wrap the request in the loading transformer bound to the view,
 * and subscribe with an ErrorHandleSubscriber that hands request errors to the injected
 * RxErrorHandler.
 */
package com.dorvotro.xmanager.mvp.presenter.user;

import rx.loading.LoadingTransformers;

import app.login.AccountModel;
import app.login.CompleteView;

import com.jess.arms.mvp.BasePresenter;
import com.dorvotro.xmanager.enity.BaseResponse;

import app.common.ScreenUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ChangePassPresenter extends BasePresenter<AccountModel, CompleteView> {
    public RxErrorHandler errorHandler;

    public ChangePassPresenter(AccountModel model, CompleteView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.errorHandler = errorHandler;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void changePassword(String oldPassword, String newPassword) {
        // The try block covers encryption and building the subscription; if encrypt throws, no
        // request is sent and the view gets no callback, while errors from the request itself
        // arrive later in the subscriber instead of here.
        try {
            oldPassword = ScreenUtils.encrypt(oldPassword);
            newPassword = ScreenUtils.encrypt(newPassword);
            mModel.queryAccount(oldPassword, newPassword).compose(LoadingTransformers.loadingTransformer(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                        @Override
                        public void onNext(BaseResponse responses) {
                            if (responses.isSuccess()) {
                                mRootView.onSuccess();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resetPassword(String mobile, String newPassword, String code) {
        try {
            // Only the new password is encrypted; mobile and code go to saveAccount as given.
            newPassword = ScreenUtils.encrypt(newPassword);
            mModel.saveAccount(mobile, newPassword, code)
                    .compose( LoadingTransformers.loadingTransformer(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                        @Override
                        public void onNext(BaseResponse responses) {
                            if (responses.isSuccess()) {
                                mRootView.onSuccess();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
