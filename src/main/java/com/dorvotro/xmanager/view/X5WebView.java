/*
 * The constructor turns on JavaScript and DOM storage, creates a BridgeTiny for this view, and
 * installs a client whose onPageFinished injects the bridge script. The bridge reads both maps
 * back through the IWebView getters: handlers answers the page's calls, and callbacks holds
 * OnBridgeCallback entries.
 */
package com.dorvotro.xmanager.view;

import android.content.Context;
import android.util.AttributeSet;

import com.feisuan.jsbridge.BridgeHandler;
import com.feisuan.jsbridge.BridgeTiny;
import com.feisuan.jsbridge.IWebView;
import com.feisuan.jsbridge.OnBridgeCallback;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

import x5client.WebClient;

/**
 * The app's web view: the X5 web view with the JS bridge attached. Pages run with JavaScript and
 * DOM storage on, and get the bridge script each time they finish loading, so the handlers added
 * with addHandlerLocal answer the page's calls.
 */
public class X5WebView extends WebView implements IWebView {
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    /**
     * Starts empty; this class never adds to it and only hands it out through getCallbacks.
     */
    private final Map<String, OnBridgeCallback> callbacks = new HashMap<>();

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        final BridgeTiny bridgeTiny = new BridgeTiny(this);
        // A caller that sets its own WebClient runs webViewLoadJs from its onPageFinished.
        setWebViewClient(new WebClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                // Runs after every finished load, so each new page, including those reached by
                // navigation, gets the script again.
                bridgeTiny.webViewLoadJs(X5WebView.this);
            }
        });
    }

    /**
     * The page's calls of handlerName go to handler; a later handler of the same name replaces it.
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
