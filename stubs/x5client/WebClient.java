// Stand-in for the X5 browser SDK's web view client (app-named x5client.*): the page-load callbacks
// of com.tencent.smtt.sdk.WebView, which it hands on from android.webkit.
package x5client;

import android.graphics.Bitmap;

import com.tencent.smtt.sdk.WebView;

import x5.ResourceError;
import x5.ResourceRequest;

/**
 * Declares only these callbacks, all with empty bodies; the SDK's client has many more, such as
 * shouldOverrideUrlLoading.
 */
public class WebClient {

    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView webView, String url) {
    }

    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
    }

    public void onReceivedError(WebView webView, ResourceRequest request, ResourceError error) {
    }
}
