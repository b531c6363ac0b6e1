// Stand-in for the X5 browser SDK's web settings (com.tencent.smtt.sdk.WebSettings), handed on to
// the system android.webkit.WebSettings of the wrapped web view. The app calls some setters by the
// SDK's shrunk one-letter names; each is mapped to the setting its calls set (by value and place).
package com.tencent.smtt.sdk;

public class WebSettings {
    private final android.webkit.WebSettings settings;

    public enum PluginState { ON, ON_DEMAND, OFF }

    public enum RenderPriority { NORMAL, HIGH, LOW }

    WebSettings(android.webkit.WebSettings settings) {
        this.settings = settings;
    }

    public void setJavaScriptEnabled(boolean enabled) {
        settings.setJavaScriptEnabled(enabled);
    }

    public void setDomStorageEnabled(boolean enabled) {
        settings.setDomStorageEnabled(enabled);
    }

    @SuppressWarnings("deprecation")
    public void setPluginState(PluginState state) {
        settings.setPluginState(android.webkit.WebSettings.PluginState.valueOf(state.name()));
    }

    @SuppressWarnings("deprecation")
    public void setRenderPriority(RenderPriority priority) {
        settings.setRenderPriority(android.webkit.WebSettings.RenderPriority.valueOf(priority.name()));
    }

    /** Allow file access. */
    public void a(boolean allow) {
        settings.setAllowFileAccess(allow);
    }

    /** Support zoom. */
    public void b(boolean support) {
        settings.setSupportZoom(support);
    }

    /** Block network images (set while a page loads, cleared when it has finished). */
    public void d(boolean block) {
        settings.setBlockNetworkImage(block);
    }

    /** Cache mode (-1: the default). */
    public void f(int mode) {
        settings.setCacheMode(mode);
    }

    /** Let scripts open windows. */
    public void g(boolean allow) {
        settings.setJavaScriptCanOpenWindowsAutomatically(allow);
    }

    /** Use the page's viewport. */
    public void j(boolean use) {
        settings.setUseWideViewPort(use);
    }

    /** Fit the page to the screen. */
    public void l(boolean overview) {
        settings.setLoadWithOverviewMode(overview);
    }

    /** Load images (off while a page loads, on when it has finished). */
    public void m(boolean load) {
        settings.setLoadsImagesAutomatically(load);
    }

    /** Text zoom in percent. */
    public void r(int percent) {
        settings.setTextZoom(percent);
    }
}
