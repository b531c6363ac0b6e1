// Stand-in for the web page cache library's engine (VasSonic's SonicEngine, under the app's name
// webcache.*), which no registry serves: it makes a session per page; pages load through the web
// view, uncached.
package webcache;

public class CacheEngine {
    private static final CacheEngine instance = new CacheEngine();

    public static CacheEngine getInstance() {
        return instance;
    }

    public CacheSession createSession(String url, SessionConfig config) {
        // The config is ignored here, while VasSonic's engine applies its session config.
        return new CacheSession(url);
    }
}
