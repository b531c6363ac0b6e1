// Stand-in for the one-tap phone login SDK (com.mobile.auth.gatewayauth), which no registry serves.
// One-tap login asks the mobile network for the SIM's number; this environment has no usable SIM,
// so the environment check says no and every token request fails with CODE_NO_SIM through
// TokenResultListener.onTokenFailed. The login page is never opened; the app takes its own login.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    /** The failure code: no usable SIM card. */
    public static final String CODE_NO_SIM = "600007";
    private static PhoneNumberAuthHelper instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;

    /** The one helper, now reporting to listener. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    /**
     * The key is dropped here, while the real SDK needs it before it can check the environment or
     * get a token.
     */
    public void setAuthSDKInfo(String secretInfo) {
    }

    /** Whether one-tap login can work here: never, as there is no usable SIM. */
    public boolean checkEnvAvailable() {
        return false;
    }

    /** Answers the listener on the main thread: no usable SIM. */
    public void getLoginToken(Context context, int timeoutMillis) {
        // timeoutMillis is ignored, while the real SDK gives up after it. The failure is posted,
        // so it always arrives after getLoginToken returns.
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onTokenFailed(TokenRet.failure(CODE_NO_SIM, "no usable SIM card").toJson());
            }
        });
    }

    public void setUIClickListener(AuthUIControlClickListener clickListener) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void setAuthPageUseDayLight(boolean dayLight) {
    }

    public void userControlAuthPageCancel() {
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
