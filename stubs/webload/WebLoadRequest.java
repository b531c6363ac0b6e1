// Stand-in for the app's page pre-loader request (webload.*, the web page cache library's session
// under another name): one page, loaded through the client bound to it.
package webload;

import ld.m;

public class WebLoadRequest {
    public final String url;

    WebLoadRequest(String url) {
        this.url = url;
    }

    /** The client loads this page once its web view is ready (m.clientReady). */
    public void bindBridge(m client) {
        client.bindUrl(url);
    }
}
