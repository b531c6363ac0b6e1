// Stand-in for the app's page pre-loader options (webload.*, the web page cache library under
// another name).
package webload;

public class WebLoadOptions {
    public final boolean cacheEnabled;

    WebLoadOptions(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public static class Builder {
        private boolean cacheEnabled;

        public Builder setCacheEnabled(boolean enabled) {
            cacheEnabled = enabled;
            return this;
        }

        public WebLoadOptions build() {
            return new WebLoadOptions(cacheEnabled);
        }
    }
}
