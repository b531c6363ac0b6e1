// Stand-in for RxErrorHandler's handler (me.jessyan.rxerrorhandler.core.RxErrorHandler).
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * The app-wide error handler: hands each error to the ResponseErrorListener the app configured.
 */
public class RxErrorHandler {
    private final Context context;

    private final ResponseErrorListener listener;

    public RxErrorHandler(Context context, ResponseErrorListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void handleError(Throwable t) {
        if (listener != null) {
            listener.handleResponseError(context, t);
        }
    }
}
