// Stand-in for the JS bridge library (com.feisuan.jsbridge): its web view, a system
// android.webkit.WebView that keeps the bridge's handlers. Attach the bridge with
// new BridgeTiny(view) and set a BridgeWebViewClient, which gives each page the bridge script.
package com.feisuan.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView implements IWebView {
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, OnBridgeCallback> callbacks = new HashMap<>();

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The page's calls of handlerName go to handler; a later handler of the same name replaces
     * it.
     */
    public void addHandlerLocal(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    @Override
    public Map<String, BridgeHandler> getLocalMessageHandlers() {
        return handlers;
    }

    @Override
    public Map<String, OnBridgeCallback> getCallbacks() {
        return callbacks;
    }
}
