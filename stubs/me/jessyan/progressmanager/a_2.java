// Stand-in for the upload/download progress manager (obfuscated name me.jessyan.progressmanager.a_2);
// the library is served by no registry.
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

/**
 * Progress reporting for OkHttp bodies. No code in the app registers a progress listener, so
 * there is nothing to report and the client builder is handed back as it is.
 */
public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    /**
     * The one instance.
     */
    public static a_2 a() {
        return INSTANCE;
    }

    /**
     * Hooks the manager into a client builder and returns that builder.
     */
    public OkHttpClient.Builder f(OkHttpClient.Builder builder) {
        // Adds nothing; ProgressManager's with(builder) adds a network interceptor for body
        // progress.
        return builder;
    }
}
