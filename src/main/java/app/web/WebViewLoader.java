package app.web;

import android.os.Bundle;

import com.dorvotro.xmanager.view.X5WebView;

import java.util.HashMap;

import ld.m;

/**
 * setWebView must be called before c or d; otherwise they throw NullPointerException.
 */
public class WebViewLoader extends m {

    public X5WebView webView ;

    public void setWebView(X5WebView webView){
        this.webView = webView ;
    }
    @Override
    public void c(String baseUrl, String htmlData, String mimeType, String encoding, String historyUrl, HashMap<String, String> headers) {
        // Only these five arguments are passed on to the WebView.
        loadData(baseUrl,htmlData,mimeType,encoding,historyUrl);
    }

    @Override
    public void d(String url, Bundle extraData) {
        webView.loadUrl(url);
    }



    /**
     * Called once the web view is set: the bound session loads its page into it through d.
     */
    public void load() {
        clientReady();
    }

    // LoginPresenter calls load by this name.
    public void init() {
        clientReady();
    }

    public void loadData(String baseUrl, String htmlData, String mimeType, String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl,htmlData,mimeType,encoding,historyUrl);
    }
}
