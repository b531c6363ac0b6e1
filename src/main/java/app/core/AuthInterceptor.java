/*
 * OkHttp hook pair that stamps identity headers on outgoing requests and inspects the body of each
 * response. interceptRequest reads the current User from UserInfoManager and sets the
 * Authorization, Authorization2, deviceId, clientId and opUser headers. When there is no user or a
 * field is missing, it falls back to a fixed Basic value or an empty string. interceptResponse
 * parses the raw body as a BaseResponse and, for session-expired codes, logs the user out and
 * opens phone login. Other messages that are not suppressed are toasted. The response object is
 * returned unchanged in every path.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.e;
import com.dorvotro.common.user.User;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.ui.user.LoginPhoneActivity;

import app.common.ScreenUtils;
import bus.AppEventBus;
import app.http.HttpInterceptHandler;
import helper.LogHelper;
import app.live.LabelHolder;
import util.DeviceUtils;
import util.JsonUtils2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Auth 拦截器: 统一在 header 中添加验证信息
 */

public class AuthInterceptor implements HttpInterceptHandler {

    /**
     * Held for resetting screen state and for building the login Intent when a session expires.
     */
    public Context context;

    public AuthInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public @NonNull
    Response interceptResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response) {

        e.k("response========" + response.toString());
        e.k("httpResult========" + httpResult);
        e.k("headers========" + chain.request().headers().toString());
        // A null or empty body skips parsing. A body that fails to parse is caught below, so
        // neither case toasts or logs out.
        if (!TextUtils.isEmpty(httpResult)) {
            try {
                BaseResponse baseResponse = JsonUtils2.fromJson(httpResult, BaseResponse.class);
                // Codes 999998 and 999997 mean the login has expired. The steps run in order: show
                // the server message, reset screen state, post "quit" so open screens can react,
                // clear the stored user so the next request falls back to the default headers,
                // then start the login screen.
                if (TextUtils.equals(baseResponse.getCode(), "999998") || TextUtils.equals(baseResponse.getCode(), "999997")) {//登录信息过期
                    ToastUtils.r(baseResponse.getMsg());
                    ScreenUtils.reset(context);
                    AppEventBus.getInstance().post(new LabelHolder("quit"));
                    UserInfoManager.clearUser();
                    Intent intent = new Intent(context, LoginPhoneActivity.class);
                    LogHelper.startActivity(intent);
                } else if (TextUtils.equals(baseResponse.getCode(), "000000")||TextUtils.isEmpty(baseResponse.getMsg())||
                        TextUtils.equals("当前版本已为最新版本",baseResponse.getMsg())||TextUtils.equals("token失效",baseResponse.getMsg())) {
                    //无需提示
                } else {
                    // Reached for any code other than 000000 whose message is non-empty and is not
                    // one of the two suppressed texts. For example, code 100001 with message
                    // "stock low" produces a toast.
                    ToastUtils.r(baseResponse.getMsg());
                }
            } catch (Exception e) {
                // Parse failures and exceptions from the logout steps are swallowed here, so the
                // original response still reaches the caller.
                e.printStackTrace();
            }
        }
        return response;
    }

    @Override
    public @NonNull
    Request interceptRequest(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        // The user is read on every request, so the headers reflect any login or logout since the
        // previous call.
        User user = UserInfoManager.get();
        // The builder starts from chain.request(), not from the request argument. header()
        // replaces any existing value of the same name rather than adding a second one.
        Request build = chain.request()
                .newBuilder()
                .header("Authorization", user != null && user.getAccess_token() != null ? user.getAccess_token() : "Basic d2ViOjEyMzQ1Ng==")
                .header("Authorization2", user != null && user.getOpenId() != null ? user.getOpenId() : "Basic d2ViOjEyMzQ1Ng==")
                .header("deviceId", DeviceUtils.getDeviceId())
                .header("clientId", "web")
                .header("opUser", user != null && user.getUserId() != null ? user.getUserId() : "")
                .build();
        return build;
    }
}
