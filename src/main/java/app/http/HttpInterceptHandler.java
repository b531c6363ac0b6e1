package app.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The global HTTP handler: sees every request before it is sent and every response after it
 * arrives, on the framework's OkHttp client.
 */
public interface HttpInterceptHandler {

    /**
     * Returns the request to send in place of the given one.
     */
    @NonNull
    Request interceptRequest(@NonNull Interceptor.Chain chain, @NonNull Request request);

    /**
     * httpResult is the text body, or null when the body is empty, binary or too large to read.
     * Returns the response to hand on.
     */
    @NonNull
    Response interceptResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response);
}
