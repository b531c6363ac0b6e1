// Stand-in for the web page cache library's session client (VasSonic's SonicSessionClient, here
// under its shrunk name ld.m), which no registry serves: the web-view side of a cache session. A
// session binds it to its page; when the web view is ready, clientReady loads that page through d.
// No page is cached here, so c (load data the cache holds) is never called by this stand-in.
package ld;

import android.os.Bundle;

import java.util.HashMap;

public abstract class m {
    private String url;

    /** Set by a session when it binds this client; null once the session is destroyed. */
    public void bindUrl(String url) {
        this.url = url;
    }

    /** The web view is set: loads the bound session's page. False when no session is bound. */
    public boolean clientReady() {
        if (url == null) {
            return false;
        }
        d(url, null);
        return true;
    }

    public abstract void c(String baseUrl, String htmlData, String mimeType, String encoding, String historyUrl, HashMap<String, String> headers);

    public abstract void d(String url, Bundle extraData);
}
