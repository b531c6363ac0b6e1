// Stand-in for RxErrorHandler's observer (me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber).
package me.jessyan.rxerrorhandler.handler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * An RxJava 2 observer whose subclasses handle onNext; errors go to the app's RxErrorHandler
 * unless a subclass overrides onError.
 */
public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    private final RxErrorHandler errorHandler;

    public ErrorHandleSubscriber(RxErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable t) {
        errorHandler.handleError(t);
    }
}
