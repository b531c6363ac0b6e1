/*
 * Declares four callbacks around an OkHttp request: one takes the Request, one takes an error
 * message, and two report a finished call with its time, async flag, status, URL and comments. Of
 * those two, one carries the result as text content and the other as a saved file path.
 */
package net.melsatia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

public interface RequestCallback {

  void onRequest(@NonNull Request request);

  void onResponse(final long requestTime, final boolean isAsync, final int status,
      @NonNull final String url, @Nullable final MediaType mediaType,
      @Nullable final String charset, @NonNull final List<String> comments,
      @NonNull final String content, @NonNull final String method);

  void onDownload(final long requestTime, final boolean isAsync, final int status,
      @NonNull final String url, @NonNull final List<String> comments,
      @NonNull final String filePath, @NonNull final String message);

  void onError(@NonNull final Request request, @NonNull final String message);
}
