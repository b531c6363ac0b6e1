// Stand-in for the JS bridge library (com.feisuan.jsbridge): a handler's answer to the page.
package com.feisuan.jsbridge;

public interface CallBackFunction {

    /**
     * Sends data to the callback the page gave with its call. A call without a callback gets
     * nothing.
     */
    void onCallBack(String data);
}
