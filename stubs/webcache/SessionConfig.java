// Stand-in for the web page cache library's session options (VasSonic's SonicSessionConfig, under
// the app's name webcache.*).
package webcache;

public class SessionConfig {
    /**
     * The only option kept, where VasSonic's session config has many.
     */
    public final boolean localServerEnabled;

    SessionConfig(boolean localServerEnabled) {
        this.localServerEnabled = localServerEnabled;
    }

    public static class Builder {
        private boolean localServerEnabled;

        public Builder setLocalServerEnabled(boolean enabled) {
            localServerEnabled = enabled;
            return this;
        }

        public SessionConfig build() {
            return new SessionConfig(localServerEnabled);
        }
    }
}
