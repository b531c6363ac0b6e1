// Stand-in for the one-tap phone login SDK (com.mobile.auth.gatewayauth), which no registry serves:
// the token callbacks; each gets a TokenRet as JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
