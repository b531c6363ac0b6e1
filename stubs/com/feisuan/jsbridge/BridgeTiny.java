// Stand-in for the JS bridge library (com.feisuan.jsbridge), which no registry serves: the bridge
// between a page and the app's handlers, on a web view that implements IWebView.
//
// The protocol (the page side is SCRIPT below):
// - The page gets the bridge when the host runs webViewLoadJs after a page load: SCRIPT defines
//   window.WebViewJavascriptBridge with callHandler(name, data, callback) and
//   registerHandler(name, handler(data, respond)), then fires the document event
//   "WebViewJavascriptBridgeReady". Data that is not a string travels as its JSON text.
// - Page to app, the one entry: SCRIPT calls window.feisuanBridge.send(message), the
//   @JavascriptInterface method send() of the BridgeTiny that was created on the view (the
//   constructor adds it). A message is a JSON object, either a call {handlerName, data,
//   callbackId} or the answer to a call from the app {responseId, responseData}. A host that hands
//   the text of a page's prompt() to onJsPrompt reaches the same dispatch.
// - App to page: WebViewJavascriptBridge._handleMessageFromNative(message) with the same two
//   shapes, run through evaluateJavascript on the main thread.
// Handlers and waiting callbacks live in the view, so every BridgeTiny on one view shares them.
package com.feisuan.jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicInteger;

public class BridgeTiny {
    /** The name of the page's entry object: window.feisuanBridge. */
    public static final String JS_OBJECT = "feisuanBridge";
    private static final String TAG = "BridgeTiny";
    private static final AtomicInteger callbackIds = new AtomicInteger();
    static final String SCRIPT = """
            (function () {
              if (window.WebViewJavascriptBridge) { return; }
              var handlers = {}, callbacks = {}, seq = 0;
              function text(value) {
                return value === undefined || value === null || typeof value === 'string'
                    ? value : JSON.stringify(value);
              }
              function send(message) { window.feisuanBridge.send(JSON.stringify(message)); }
              window.WebViewJavascriptBridge = {
                registerHandler: function (name, handler) { handlers[name] = handler; },
                callHandler: function (name, data, callback) {
                  if (typeof data === 'function') { callback = data; data = undefined; }
                  var message = { handlerName: name, data: text(data) };
                  if (callback) {
                    message.callbackId = 'js_' + (++seq);
                    callbacks[message.callbackId] = callback;
                  }
                  send(message);
                },
                _handleMessageFromNative: function (message) {
                  if (message.responseId) {
                    var callback = callbacks[message.responseId];
                    delete callbacks[message.responseId];
                    if (callback) { callback(message.responseData); }
                    return;
                  }
                  var respond = function (data) {
                    if (message.callbackId) {
                      send({ responseId: message.callbackId, responseData: text(data) });
                    }
                  };
                  var handler = handlers[message.handlerName];
                  if (handler) { handler(message.data, respond); } else { respond(); }
                }
              };
              var ready = document.createEvent('Events');
              ready.initEvent('WebViewJavascriptBridgeReady', false, false);
              document.dispatchEvent(ready);
            })();
            """;

    private final IWebView webView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Attaches the bridge to webView: adds this object as the page's entry, window.feisuanBridge. */
    public BridgeTiny(IWebView webView) {
        this.webView = webView;
        webView.addJavascriptInterface(this, JS_OBJECT);
    }

    /**
     * The page's entry. WebView calls it on its own thread, so the message is handled on the main
     * thread.
     */
    @JavascriptInterface
    public void send(final String message) {
        mainHandler.post(() -> dispatch(webView, message));
    }

    /** Handles the text of a page's prompt() like a message sent to the entry. */
    public void onJsPrompt(IWebView view, String message) {
        dispatch(view, message);
    }

    /** Gives the loaded page the bridge script; a page that has it already keeps its own. */
    public void webViewLoadJs(IWebView view) {
        view.evaluateJavascript(SCRIPT, null);
    }

    /**
     * Calls the page's handler handlerName with data; callback gets the page's answer on the main
     * thread.
     */
    public void callHandler(String handlerName, String data, OnBridgeCallback callback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callback != null) {
                String callbackId = "java_" + callbackIds.incrementAndGet();
                webView.getCallbacks().put(callbackId, callback);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        toPage(webView, message);
    }

    private void dispatch(IWebView view, String text) {
        JSONObject message;
        try {
            message = new JSONObject(text);
        } catch (JSONException | NullPointerException e) {
            BridgeLog.d(TAG, "not a bridge message: " + text);
            return;
        }
        if (message.has("responseId")) {
            OnBridgeCallback callback = view.getCallbacks().remove(message.optString("responseId"));
            if (callback != null) {
                callback.onCallBack(field(message, "responseData"));
            }
            return;
        }
        final String callbackId = message.has("callbackId") ? message.optString("callbackId") : null;
        CallBackFunction function = data -> {
            if (callbackId == null) {
                return;
            }
            JSONObject response = new JSONObject();
            try {
                response.put("responseId", callbackId);
                response.put("responseData", data);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            toPage(view, response);
        };
        String handlerName = message.optString("handlerName");
        BridgeHandler handler = view.getLocalMessageHandlers().get(handlerName);
        if (handler == null) {
            BridgeLog.d(TAG, "no handler for " + handlerName);
            function.onCallBack(null);
            return;
        }
        handler.handler(view.getContext(), field(message, "data"), function);
    }

    private static String field(JSONObject message, String name) {
        Object value = message.opt(name);
        return value == null || value == JSONObject.NULL ? null : value.toString();
    }

    private void toPage(IWebView view, JSONObject message) {
        String script = "WebViewJavascriptBridge._handleMessageFromNative(" + message + ");";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            view.evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> view.evaluateJavascript(script, null));
        }
    }
}
