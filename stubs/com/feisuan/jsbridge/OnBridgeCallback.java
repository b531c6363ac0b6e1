// Stand-in for the JS bridge library (com.feisuan.jsbridge): the page's answer to a callHandler.
package com.feisuan.jsbridge;

public interface OnBridgeCallback {

    /**
     * Runs on the main thread with what the page's handler answered; null when the page has no
     * handler of that name or answered nothing.
     */
    void onCallBack(String data);
}
