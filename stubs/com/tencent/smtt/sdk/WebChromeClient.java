// Stand-in for the X5 browser SDK's chrome client (com.tencent.smtt.sdk.WebChromeClient): the page
// callbacks of com.tencent.smtt.sdk.WebView, which it hands on from android.webkit.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import x5.ChromeExtension;
import x5.PromptResult;
import x5client.ValueReceiver;

public class WebChromeClient {

    /** What the page's file input asks for. */
    public static class FileChooserParams {
        public final android.webkit.WebChromeClient.FileChooserParams params;

        FileChooserParams(android.webkit.WebChromeClient.FileChooserParams params) {
            this.params = params;
        }
    }

    public void onProgressChanged(WebView webView, int newProgress) {
    }

    public void onReceivedTitle(WebView webView, String title) {
    }

    /** The old form of a page's file choice; the system web view uses onShowFileChooser. */
    public void openFileChooser(ValueReceiver<Uri> uploadMsg, String acceptType, String capture) {
    }

    /** Returns true when the client will answer filePathCallback. */
    public boolean onShowFileChooser(WebView webView, ValueReceiver<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        return false;
    }

    public void onShowCustomView(View view, ChromeExtension.CustomViewCallback callback) {
    }

    public void onHideCustomView() {
    }

    public Bitmap getDefaultVideoPoster() {
        return null;
    }

    public View getVideoLoadingProgressView() {
        return null;
    }

    /** Returns true when the client answers the prompt through result. */
    public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue,
                              PromptResult result) {
        return false;
    }
}
