// Stand-in for the JS bridge library (com.feisuan.jsbridge): what the bridge needs of a web view.
// BridgeWebView (android.webkit) and the app's X5WebView implement it.
package com.feisuan.jsbridge;

import android.content.Context;
import android.webkit.ValueCallback;

import java.util.Map;

public interface IWebView {

    Context getContext();

    /** Where BridgeTiny puts the page's entry point (see BridgeTiny). */
    void addJavascriptInterface(Object object, String name);

    /** Runs the bridge's script and its messages to the page. */
    void evaluateJavascript(String script, ValueCallback<String> resultCallback);

    /**
     * The handlers added with addHandlerLocal, by name. They live in the view, so every BridgeTiny
     * on the view finds them.
     */
    Map<String, BridgeHandler> getLocalMessageHandlers();

    /** The callHandler callbacks still waiting for the page's answer, by callback id. */
    Map<String, OnBridgeCallback> getCallbacks();
}
