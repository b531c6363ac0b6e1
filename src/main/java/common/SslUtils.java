/*
 * Each call to getSslSocketFactory builds a new TLS context, while getHostnameVerifier returns the
 * platform's shared default verifier.
 */
package common;

import java.security.GeneralSecurityException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * TLS settings of the app's HTTP client: server certificates are checked against the system's
 * trusted authorities and host names with the platform's default check.
 */
public class SslUtils {

    /**
     * A TLS context of the first security provider (Conscrypt on Android) with the default trust
     * managers, so OkHttp's one-argument sslSocketFactory can find its trust manager.
     */
    public static SSLSocketFactory getSslSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers, trust managers and random source make init fall back to the
            // provider's defaults.
            context.init(null, null, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // A missing TLS algorithm or a failed init is rethrown unchecked, so callers need no
            // try block.
            throw new IllegalStateException(e);
        }
    }

    public static HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
}
