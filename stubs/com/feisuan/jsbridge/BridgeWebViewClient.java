// Stand-in for the JS bridge library (com.feisuan.jsbridge): the BridgeWebView's client, which
// gives every loaded page the bridge script.
package com.feisuan.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView webView;
    private final BridgeTiny bridgeTiny;

    public BridgeWebViewClient(BridgeWebView webView, BridgeTiny bridgeTiny) {
        this.webView = webView;
        this.bridgeTiny = bridgeTiny;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        bridgeTiny.webViewLoadJs(webView);
    }
}
