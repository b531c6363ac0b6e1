/*
 * Exposes the four app-wide objects as abstract getters. The single-letter defaults only forward
 * to them, so an implementation needs to supply just those four.
 */
package core;

import android.app.Application;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import repository.ApiService;

/**
 * The app-wide component the Application builds once. Every screen's component takes its
 * repository, Gson, Application and error handler from here.
 */
public interface AppComponent {

    Application application();

    ApiService apiService();

    Gson gson();

    RxErrorHandler rxErrorHandler();

    /**
     * The short names the components under app/merchant/di and app/di/live call.
     */
    default Application b() {
        return application();
    }

    default Gson d() {
        return gson();
    }

    default RxErrorHandler e() {
        return rxErrorHandler();
    }

    default ApiService f() {
        return apiService();
    }
}
