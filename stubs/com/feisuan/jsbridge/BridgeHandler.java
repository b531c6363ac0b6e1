// Stand-in for the JS bridge library (com.feisuan.jsbridge), which no registry serves: a handler
// the app registers under a name; the page calls it with its data.
package com.feisuan.jsbridge;

import android.content.Context;

public interface BridgeHandler {

    /**
     * Runs on the main thread when the page calls this handler's name. data is the page's data as
     * text (null when it sent none); function answers the page.
     */
    void handler(Context context, String data, CallBackFunction function);
}
