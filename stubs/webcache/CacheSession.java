// Stand-in for the web page cache library's session (VasSonic's SonicSession, under the app's name
// webcache.*): one page, loaded through the client bound to it. Nothing is cached here.
package webcache;

import ld.m;

public class CacheSession {
    public final String url;
    private m client;

    CacheSession(String url) {
        this.url = url;
    }

    /** The client loads this session's page once its web view is ready (m.clientReady). */
    public boolean bindClient(m client) {
        this.client = client;
        // The client is only told the url; VasSonic's session instead serves the page data it
        // fetched or cached.
        client.bindUrl(url);
        return true;
    }

    public void destroy() {
        if (client != null) {
            client.bindUrl(null);
            client = null;
        }
    }
}
