// Stand-in for the MVPArms HTTP interceptor (com.jess.arms.http.log.RequestInterceptor); the library
// is served by no registry.
package com.jess.arms.http.log;

import android.util.Log;

import java.io.IOException;

import app.http.HttpInterceptHandler;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs every request and response of the framework's client through the app's global HTTP
 * handler, and logs them at the configured level.
 */
public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";

    /**
     * Text bodies up to this size are read for the handler and the log; larger and binary bodies
     * are passed on unread.
     */
    private static final long MAX_BODY = 1024 * 1024;

    public enum Level {
        NONE, REQUEST, RESPONSE, ALL
    }

    private final HttpInterceptHandler handler;

    private final Level level;

    public RequestInterceptor(HttpInterceptHandler handler, Level level) {
        this.handler = handler;
        this.level = level == null ? Level.ALL : level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = handler == null ? chain.request() : handler.interceptRequest(chain, chain.request());
        if (level == Level.REQUEST || level == Level.ALL) {
            Log.d(TAG, request.method() + " " + request.url() + "\n" + request.headers());
        }
        Response response = chain.proceed(request);
        String body = isText(response) ? response.peekBody(MAX_BODY).string() : null;
        if (level == Level.RESPONSE || level == Level.ALL) {
            Log.d(TAG, response.code() + " " + response.request().url() + "\n" + body);
        }
        return handler == null ? response : handler.interceptResponse(body, chain, response);
    }

    private static boolean isText(Response response) {
        if (response.body() == null) {
            return false;
        }
        MediaType type = response.body().contentType();
        if (type == null) {
            return true;
        }
        String subtype = type.subtype();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml");
    }
}
