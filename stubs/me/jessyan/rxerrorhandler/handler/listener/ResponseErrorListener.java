// Stand-in for RxErrorHandler's listener (me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener);
// the library is served by no registry.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * Receives every error that reaches an ErrorHandleSubscriber's onError.
 */
public interface ResponseErrorListener {

    void handleResponseError(Context context, Throwable t);
}
