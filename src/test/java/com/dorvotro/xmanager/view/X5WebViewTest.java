package com.dorvotro.xmanager.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import com.feisuan.jsbridge.BridgeTiny;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * The page side is played by hand: what its bridge script sends through window.feisuanBridge,
 * and what the app runs in the page.
 */
@RunWith(RobolectricTestRunner.class)
public class X5WebViewTest {
    private X5WebView webView;
    private ShadowWebView page;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new X5WebView(activity, null);
        page = shadowOf((WebView) webView.getChildAt(0));
    }

    private void pageSends(String message) {
        ((BridgeTiny) page.getJavascriptInterface(BridgeTiny.JS_OBJECT)).send(message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLoadedPageGetsTheBridgeScript() {
        String url = "https://server.example:6081/api/#/traditional/sliderData";
        webView.loadUrl(url);
        page.getWebViewClient().onPageFinished((WebView) webView.getChildAt(0), url);
        assertTrue(page.getLastEvaluatedJavascript().contains("window.WebViewJavascriptBridge = {"));
    }

    @Test
    public void thePageCallsAHandlerAndGetsItsAnswer() {
        List<String> received = new ArrayList<>();
        webView.addHandlerLocal("getUserInfo", (context, data, function) -> {
            received.add(data);
            function.onCallBack("{\"userId\":\"7\"}");
        });
        pageSends("{\"handlerName\":\"getUserInfo\",\"data\":\"{\\\"id\\\":1}\",\"callbackId\":\"js_1\"}");
        assertEquals("[{\"id\":1}]", received.toString());
        assertEquals("WebViewJavascriptBridge._handleMessageFromNative("
                + "{\"responseId\":\"js_1\",\"responseData\":\"{\\\"userId\\\":\\\"7\\\"}\"});",
                page.getLastEvaluatedJavascript());
    }

    @Test
    public void theAppCallsThePageAndGetsItsAnswer() {
        // As BaseWebFragment does: a second BridgeTiny on the view, for its calls to the page.
        BridgeTiny bridgeTiny = new BridgeTiny(webView);
        List<String> answers = new ArrayList<>();
        bridgeTiny.callHandler("refreshLiveList", "", answers::add);
        String script = page.getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("WebViewJavascriptBridge._handleMessageFromNative("
                + "{\"handlerName\":\"refreshLiveList\",\"data\":\"\",\"callbackId\":\"java_"));
        String callbackId = script.replaceAll(".*\"callbackId\":\"(java_\\d+)\".*", "$1");
        pageSends("{\"responseId\":\"" + callbackId + "\",\"responseData\":\"done\"}");
        assertEquals("[done]", answers.toString());
        // an answer comes once
        pageSends("{\"responseId\":\"" + callbackId + "\",\"responseData\":\"again\"}");
        assertEquals("[done]", answers.toString());
    }

    @Test
    public void aCallOfNoHandlerGetsAnEmptyAnswerAndOtherTextIsIgnored() {
        pageSends("{\"handlerName\":\"openAiPage\",\"callbackId\":\"js_2\"}");
        assertEquals("WebViewJavascriptBridge._handleMessageFromNative({\"responseId\":\"js_2\"});",
                page.getLastEvaluatedJavascript());
        pageSends("not a message");
        assertEquals("WebViewJavascriptBridge._handleMessageFromNative({\"responseId\":\"js_2\"});",
                page.getLastEvaluatedJavascript());
    }
}
