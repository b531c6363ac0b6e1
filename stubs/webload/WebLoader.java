// Stand-in for the app's page pre-loader (webload.*, the web page cache library's engine under
// another name), which no registry serves: pages load through the web view, uncached.
package webload;

public class WebLoader {
    private static final WebLoader instance = new WebLoader();

    public static WebLoader getInstance() {
        return instance;
    }

    public WebLoadRequest load(String url, WebLoadOptions options) {
        return new WebLoadRequest(url);
    }
}
