/*
 * Builds RxJava transformers that subscribe a stream on an io thread, deliver its events on the
 * Android main thread and pass it through LifecycleBinder.bindToLifecycle for the given view. The
 * loading variant shows the view's loading indicator on subscribe and hides it when the stream
 * terminates or is disposed; the quiet variant runs the same chain with hooks that do nothing.
 */
package rx.loading;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lifecycle.LifecycleBinder;

public class LoadingTransformers {
    public static <T> ObservableTransformer<T, T> loadingTransformer(IView view) {
        return observable -> subscribeWithLoading(view, observable);
    }

    /**
     * Runs in the quiet chain's doFinally slot and does nothing, so the view is never touched
     * there.
     */
    public static void onFinally() throws Exception {
    }

    public static void onSubscribe(Disposable it) throws Exception {
    }

    // Same scheduling as loadingTransformer, but without a loading indicator
    public static <T> ObservableTransformer<T, T> quietTransformer(IView view) {
        return observable -> subscribeQuiet(view, observable);
    }

    public static ObservableSource subscribeQuiet(IView view, Observable observable) {
        // Same operator order as subscribeWithLoading, only with onSubscribe and onFinally in
        // place of showLoading and hideLoading.
        return observable.subscribeOn(Schedulers.io()).doOnSubscribe(it -> onSubscribe((Disposable) it)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> onFinally()).compose(LifecycleBinder.bindToLifecycle(view));
    }

    public static ObservableSource subscribeWithLoading(IView view, Observable observable) {
        // The outer subscribeOn(mainThread) makes the doOnSubscribe callback, and so showLoading,
        // run on the main thread, while the inner subscribeOn(io) still decides where the source
        // runs; doFinally sits after observeOn so completion and error reach hideLoading on the
        // main thread.
        return observable.subscribeOn(Schedulers.io()).doOnSubscribe(it -> showLoading(view, (Disposable) it)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> hideLoading(view)).compose(LifecycleBinder.bindToLifecycle(view));
    }

    public static void showLoading(IView view, Disposable it) throws Exception {
        view.showLoading();
    }

    public static void hideLoading(IView view) throws Exception {
        view.hideLoading();
    }
}
