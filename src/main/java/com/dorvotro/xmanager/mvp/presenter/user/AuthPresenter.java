/*
 * Fetches the authorization message for the store id currently saved in UserInfoManager and hands
 * it to the view. The store id is read when the call is made, the request runs through the loading
 * transformer bound to the view, and failures go to the injected RxErrorHandler.
 */
package com.dorvotro.xmanager.mvp.presenter.user;

import rx.loading.LoadingTransformers;

import app.login.AuthModel2;
import app.login.AuthView;

import com.jess.arms.mvp.BasePresenter;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.enity.AuthMessage;
import com.dorvotro.xmanager.enity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AuthPresenter extends BasePresenter<AuthModel2, AuthView> {
  public RxErrorHandler errorHandler;

  public AuthPresenter(AuthModel2 model, AuthView rootView, RxErrorHandler errorHandler) {
    super(model, rootView);
    this.errorHandler = errorHandler;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.errorHandler = null;
  }

  public void loadAuthMessage() {
    mModel.getAuthMessage(UserInfoManager.get().getStoreId())
        .compose(LoadingTransformers.loadingTransformer(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseResponse<AuthMessage>>(errorHandler) {
          @Override
          public void onNext(BaseResponse<AuthMessage> responses) {
            // A response that arrives but is not successful is dropped with no view callback; only
            // request errors reach the error handler.
            if (responses.isSuccess()){
              mRootView.showAuthMessage(responses.getData());
            }
          }
        });
  }
}
