/*
 * Drives the login and WeChat binding screens: each public method issues one UserModel request,
 * wraps it in a transformer bound to the WechatBindView, and on a successful response updates the
 * User kept by UserInfoManager and calls back into the view. Successful logins by token, WeChat,
 * SMS code or password all save the returned user and continue to loadUserInfo, which continues to
 * loadStoreList, where a single store goes through saveStoreInfo to obtain the access token.
 * loadPictureConfig and loadAliyunSecret form a separate chain. showSliderVerify schedules a
 * delayed dialog on dialogHandler, whose pending posts onDestroy removes.
 */
package com.dorvotro.xmanager.mvp.presenter.user;

import utils.PreferenceHelper;

import rx.loading.LoadingTransformers;

import app.login.UserModel;
import app.login.WechatBindView;

import app.common.ActivityLauncher;
import app.common.ScreenUtils;
import app.common.UrlConfig;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.ToastUtils;
import com.dorvotro.xmanager.R;
import com.feisuan.jsbridge.BridgeHandler;
import com.feisuan.jsbridge.CallBackFunction;
import com.jess.arms.mvp.BasePresenter;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.dorvotro.common.user.User;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.DictDataInfo;
import com.dorvotro.xmanager.enity.StoreInfoDetails;
import com.dorvotro.xmanager.enity.WechatBindDetails;
import com.dorvotro.xmanager.http.request.WechatLoginRequest;
import com.dorvotro.xmanager.view.X5WebView;

import java.util.List;

import webload.WebLoadOptions;
import webload.WebLoadRequest;
import webload.WebLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import dialog.CommonDialog;

import app.web.WebViewLoader;

public class LoginPresenter extends BasePresenter<UserModel, WechatBindView> {
    /**
     * Passed to every ErrorHandleSubscriber created here; it is set to null in onDestroy, so any
     * request started after that gets a null handler.
     */
    public RxErrorHandler errorHandler;
    /**
     * Created by showSliderVerify with new Handler(), which binds it to the calling thread's
     * Looper; it stays null until that method runs.
     */
    private Handler dialogHandler;

    public LoginPresenter(UserModel model, WechatBindView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.errorHandler = errorHandler;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        // Removing all callbacks cancels the pending 1500 ms showDialog post if the dialog has not
        // been shown yet.
        if (dialogHandler != null) {
            dialogHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Runs after every successful login, when the returned user is already saved; it copies tenant
     * id, mobile, username and user id from the profile onto that saved user instead of replacing
     * it, so the token and image path stay, and then loads the store list. An unsuccessful
     * response ends the chain with no view callback.
     */
    public void loadUserInfo() {
        mModel.getUserInfo().compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<User>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<User> userResponse) {
                        if (userResponse.isSuccess()){
                            User user1 = UserInfoManager.get();
                            user1.setTenantId(userResponse.getData().getTenantId());
                            user1.setMobile(userResponse.getData().getMobile());
                            user1.setUsername(userResponse.getData().getUsername());
                            user1.setUserId(userResponse.getData().getUserId());
                            UserInfoManager.save(user1);
                            loadStoreList();
                        }
                    }
                });
    }

    /**
     * Stores the image base path from the first entry of the pictureByApp2 dictionary, or a
     * default resolved through UrlConfig when the response is unsuccessful or the request fails.
     * Either way, a user with a token and store id already saved goes to showMessage2 with an
     * empty string, and anyone else continues to loadAliyunSecret.
     */
    public void loadPictureConfig(Context context) {
        // Uses the quiet transformer, unlike the login requests, which use the loading one.
        mModel.getSyDictDataInfo("pictureByApp2","")
                .compose(LoadingTransformers.quietTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DictDataInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DictDataInfo>> response) {
                        User user1 = UserInfoManager.get();
                        if (response.isSuccess()){
                            user1.setImgPath(response.getData().get(0).getDataName());
                        }else {
                            user1.setImgPath(UrlConfig.resolve("https://images.example:6081"));
                        }
                        UserInfoManager.save(user1);
                        // Both conditions are needed: a saved token with an empty store id still
                        // takes the loadAliyunSecret branch.
                        if (user1.getAccess_token()!=null&&!TextUtils.isEmpty(user1.getStoreId())){
                            mRootView.showMessage2("");
                        }else {
                            loadAliyunSecret(context);
                        }
                    }

                    // Overrides onError without calling super, so the RxErrorHandler never sees
                    // this failure; it is handled like an unsuccessful response and the chain
                    // still continues.
                    @Override
                    public void onError(Throwable t) {
                        User user1 = UserInfoManager.get();
                        user1.setImgPath(UrlConfig.resolve("https://images.example:6081"));
                        UserInfoManager.save(user1);
                        if (user1.getAccess_token()!=null&&!TextUtils.isEmpty(user1.getStoreId())) {
                            mRootView.showMessage2("");
                        }else {
                            loadAliyunSecret(context);
                        }
                    }
                });
    }

    /**
     * Passes the name of the first androidSecret dictionary entry to showMessage2; an unsuccessful
     * response produces no callback. On request failure the error handler runs first and then the
     * phone login screen is opened with the context the caller passed in.
     */
    public void loadAliyunSecret(Context context) {
        mModel.getDictList("androidSecret","")
                .compose(LoadingTransformers.quietTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DictDataInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DictDataInfo>> response) {
                        com.blankj.utilcode.util.e.k("==========执行了getAliyunSecret=======");
                        if (response.isSuccess()) {
                            mRootView.showMessage2(response.getData().get(0).getDataName());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Context mContext = context;
                        ActivityLauncher.openLoginPhone(mContext);
                    }
                });

    }

    /**
     * Exactly one store is chosen automatically through saveStoreInfo; zero or several stores, for
     * example a list of three, show a toast and call onUnbindDone without writing any store into
     * the saved user.
     */
    public void loadStoreList() {
        mModel.getStoreList().compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<StoreInfoDetails>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<StoreInfoDetails>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()){
                          if (listBaseResponse.getData().size() ==1 ){
                              StoreInfoDetails details = listBaseResponse.getData().get(0);
                              saveStoreInfo(details);
                          }else {
                              ToastUtils.r("登录成功");
                              mRootView.onUnbindDone();
                          }
                        }
                    }
                });
    }

    /**
     * Registers the chosen store for its user id and, on success, copies the store's identity,
     * relation and profile fields onto the saved user together with the access token from the
     * register response, so the user then has both a token and a store id, the pair
     * loadPictureConfig checks. The view is then notified through onBindError.
     */
    public void saveStoreInfo(StoreInfoDetails details) {
        mModel.register(details.getStoreId(),details.getUserId())
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<User>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<User> userBaseResponse) {
                        if (userBaseResponse.isSuccess()){
                            StoreInfoDetails details1 = details;
                            User user1 = UserInfoManager.get();
                            user1.setUserId(details1.getUserId());
                            user1.setOpenId(details1.getOpenId());
                            user1.setStoreIconUrl(details1.getStoreIconUrl());
                            user1.setStoreId(details1.getStoreId());
                            user1.setStoreName(details1.getStoreName());
                            user1.setHeaderStore(details1.isHeaderStore());
                            user1.setRelationType(details1.getRelationType());
                            user1.setRelationTypeName(details1.getRelationTypeName());
                            // The token is the only field taken from the register response; every
                            // other field in this block comes from details.
                            user1.setAccess_token(userBaseResponse.getData().getAccess_token());
                            user1.setAppId(details1.getAppId());
                            user1.setHeadImg(details1.getHeadImg());
                            user1.setName(details1.getName());
                            user1.setAuthorizationUserName(details1.getAuthorizationUserName());
                            UserInfoManager.save(user1);
                            mRootView.onBindError();
                        }
                    }
                });
    }

    /**
     * Logs in with the token through loginByCode; the returned user replaces the saved one, with
     * the image path carried over, and loadUserInfo continues the chain. An unsuccessful response
     * hides the bind loading indicator and shows the server message.
     */
    public void loginByToken(String token) {
        mModel.loginByCode(token)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<User>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<User> userResponse) {
                        if (userResponse.isSuccess()){
                            User user1 = UserInfoManager.get();
                            User user2 = userResponse.getData();
                            // The returned user replaces the saved one entirely, so the previously
                            // saved image path is copied onto it first; if none was saved, for
                            // example an empty string, the default base path is used. The other
                            // login methods below repeat this step.
                            if (!TextUtils.isEmpty(user1.getImgPath())){
                                user2.setImgPath(user1.getImgPath());
                            }else {
                                user2.setImgPath(UrlConfig.resolve("https://images.example:6081"));
                            }
                            UserInfoManager.save(user2);
                            loadUserInfo();
                        }else {
                            mRootView.hideBindLoading();
                            mRootView.showMessage(userResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * On success records isBindWechat as 1 in preferences, the same flag unbindWechat sets to 0,
     * and calls onUnbindDone.
     */
    public void bindWechat(String mobile) {
        mModel.sendCode(mobile).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()){
                            PreferenceHelper.getInstance().putInt("isBindWechat",1);
                            mRootView.onUnbindDone();
                        }
                    }
                });
    }


    /**
     * Once the server accepts the mobile and code, only the mobile of the saved user is changed
     * locally before the view is notified.
     */
    public void updateMobile(String mobile, String code) {
        mModel.getLoginCode(mobile,code).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse userResponse) {
                        if (userResponse.isSuccess()){
                            User user2 = UserInfoManager.get();
                            user2.setMobile(mobile);
                            UserInfoManager.save(user2);
                            mRootView.onBindCancelled();
                        }
                    }
                });
    }

    /**
     * Success only calls showBindLoading on the view; no user data is stored.
     */
    public void verifyBind(String mobile, String code) {
        mModel.updatePassword(mobile,code).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse userResponse) {
                        if (userResponse.isSuccess()){
                            mRootView.showBindLoading();
                        }
                    }
                });
    }


    /**
     * Builds a WechatLoginRequest from the auth code, mobile, verification code and the device
     * value taken from the context. Success follows the same save and loadUserInfo path as the
     * other logins. On request failure isDestroy decides whether the view is closed, and since
     * onError skips super the error handler is not invoked.
     */
    public void wechatLogin(Context context,String code,String mobile,String verifyCode,boolean isDestroy) {
        WechatLoginRequest request = new WechatLoginRequest();
        request.setCode(code);
        request.setMobile(mobile);
        request.setVerifyCode(verifyCode);
        request.setDevice(ScreenUtils.getDevice(context));
        com.blankj.utilcode.util.e.k("========wechatLogin=====");
        mModel.loginByWechat(request).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<User>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<User> userResponse) {
                        if (userResponse.isSuccess()){
                            User user1 = UserInfoManager.get();
                            User user = userResponse.getData();
                            if (!TextUtils.isEmpty(user1.getImgPath())){
                                user.setImgPath(user1.getImgPath());
                            }else {
                                user.setImgPath(UrlConfig.resolve("https://images.example:6081"));
                            }
                            UserInfoManager.save(user);
                            loadUserInfo();
                        }else if (TextUtils.equals(userResponse.getCode(),"070347")){
                            mRootView.killMyself();
                            ToastUtils.r(userResponse.getMsg());
                            ActivityLauncher.openBindNewPhone(context,code);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (isDestroy){
                            mRootView.killMyself();
                        }
                    }
                });

    }

    /**
     * Also called from the slider verification bridge. The server message is toasted in both
     * branches; only success starts the view's countdown.
     */
    public void sendBindCode(String mobile) {
        mModel.getSmsCode(mobile).compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse userResponse) {
                        if (userResponse.isSuccess()){
                            mRootView.startCountdown();
                            ToastUtils.r(userResponse.getMsg());
                        }else {
                            ToastUtils.r(userResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Logs in through changePhone with mobile and code, with the same image path carryover and
     * loadUserInfo continuation; unsuccessful responses get no view callback.
     */
    public void loginWithCode(String mobile,String code) {
        mModel.changePhone(mobile,code)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<User>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<User> userResponse) {
                        if (userResponse.isSuccess()){
                            User user1 = UserInfoManager.get();
                            User user2 = userResponse.getData();
                            if (!TextUtils.isEmpty(user1.getImgPath())){
                                user2.setImgPath(user1.getImgPath());
                            }else {
                                user2.setImgPath(UrlConfig.resolve("https://images.example:6081"));
                            }
                            UserInfoManager.save(user2);
                            loadUserInfo();
                        }
                    }
                });
    }

    /**
     * The password goes to loginByPassword as given, without the ScreenUtils.encrypt step
     * ChangePassPresenter applies; an unsuccessful response shows the server message.
     */
    public void loginWithPassword(String name,String password) {
        mModel.loginByPassword(name,password)
                .compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<User>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<User> userResponse) {
                        if (userResponse.isSuccess()){
                            User user1 = UserInfoManager.get();
                            User user2 = userResponse.getData();
                            if (!TextUtils.isEmpty(user1.getImgPath())){
                                user2.setImgPath(user1.getImgPath());
                            }else {
                                user2.setImgPath(UrlConfig.resolve("https://images.example:6081"));
                            }
                            UserInfoManager.save(user2);
                            loadUserInfo();
                        }else {
                            mRootView.showMessage(userResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * The bind details reach the view only on a successful response.
     */
    public void loadWechatBindDetails() {
        mModel.getWechatBind().compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WechatBindDetails>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<WechatBindDetails> responses) {
                        if (responses.isSuccess()){
                            mRootView.showBindDetails(responses.getData());
                        }
                    }
                });
    }

    /**
     * Reached from the confirm button of showUnbindDialog; success sets the isBindWechat
     * preference to 0 and closes the view.
     */
    public void unbindWechat() {
        mModel.getOrCreate().compose(LoadingTransformers.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()){
                            PreferenceHelper.getInstance().putInt("isBindWechat",0);
                            mRootView.killMyself();
                        }
                    }
                });
    }

    /**
     * Runs from the delayed post in showSliderVerify and hides the loading indicator that method
     * turned on before showing the dialog.
     */
    private void showDialog(CommonDialog dialog) {
        mRootView.hideLoading();
        dialog.show();
    }


    /**
     * The dialog takes 80% of the screen width; cancel only dismisses it, while confirm dismisses
     * it and then calls unbindWechat.
     */
    public void showUnbindDialog(Context context) {
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_confirm)
                .setWidthRatio(0.8)
                .setGravity(Gravity.CENTER);

        dialog.setText(R.id.tv_content,"是否解除绑定？")
                .setClickListener(new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onClick(View v, CommonDialog item) {
                        dialog.dismiss();
                    }
                }, R.id.tv_dialog_cancel)
                .setClickListener(new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onClick(View v, CommonDialog item) {
                        item.dismiss();
                        unbindWechat();
                    }
                }, R.id.tv_confirm)
                .show();

    }


    /**
     * Turns loading on at once, builds an 80% by 40% dialog holding the slider web page, and shows
     * it 1500 ms later through dialogHandler, so the page loads while the loading indicator is
     * still up.
     */
    public void showSliderVerify(Context context, String mobile) {
        mRootView.showLoading();
        // 创建 Dialog 布局
        CommonDialog dialog = CommonDialog.create(context, R.layout.dialog_slider_verify)
                .setWidthRatio(0.8)
                .setHeightRatio(0.4)
                .setGravity(Gravity.CENTER);
        WebViewLoader webViewLoader=null;
        WebLoadOptions.Builder optionsBuilder = new WebLoadOptions.Builder();
        optionsBuilder.setCacheEnabled(true);
        WebLoadRequest loadRequest = WebLoader.getInstance().load(UrlConfig.getApiBaseUrl() + "#/traditional/sliderData", optionsBuilder.build());

        // WebLoader can return a null request; then no WebViewLoader is made and the page is
        // loaded straight into the WebView.
        if (loadRequest != null) {
            webViewLoader = new WebViewLoader();
            loadRequest.bindBridge(webViewLoader);
        }

        X5WebView webView= dialog.findViewById(R.id.web_view);
        ProgressBar progressBar = dialog.findViewById(R.id.progress_bar);
        // A 0 to 100 scale matches the progress values onProgressChanged reports.
        progressBar.setMax(100);

        if (webViewLoader!=null){
            webViewLoader.setWebView(webView);
            webViewLoader.init();
        }else {
            webView.loadUrl(UrlConfig.getApiBaseUrl() + "#/traditional/sliderData");
        }

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden; any lower value, for example 40, shows the bar filled
                // to that level.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });
        webView.loadUrl(UrlConfig.getApiBaseUrl() + "#/traditional/sliderData");

        // 添加监听
        webView.addHandlerLocal("getSeekbarSuccess", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                dialog.dismiss();
                sendBindCode(mobile);
            }
        });

        // Each call creates a new handler in this field, and onDestroy clears the pending
        // callbacks of the one held there.
        dialogHandler = new Handler();
        dialogHandler.postDelayed(() -> showDialog(dialog),1500);

    }
}
