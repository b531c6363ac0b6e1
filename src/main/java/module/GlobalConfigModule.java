/*
 * Holds the network and JSON settings that ConfigModules place on a Builder and freeze with build.
 * The framework later uses these values when it builds its Gson, OkHttp client, Retrofit and error
 * handler. The three callback interfaces receive the framework's own builders to change before
 * anything is built. OptionsConfiguration can replace the cache Options. Fields stay null when no
 * setter was called.
 */
package module;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.jess.arms.http.log.RequestInterceptor;

import app.http.HttpInterceptHandler;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.OkHttpClient;

import options.Options;

import retrofit2.Retrofit;

/**
 * What the ConfigModules set through the Builder in applyOptions. The framework builds its Gson,
 * OkHttp client, Retrofit and error handler from these values; a setting left unset keeps the
 * framework's default.
 */
public class GlobalConfigModule {
    /**
     * Null unless some ConfigModule called baseUrl.
     */
    public final String baseUrl;

    public final HttpInterceptHandler globalHttpHandler;

    public final ResponseErrorListener responseErrorListener;

    public final JsonConfiguration jsonConfiguration;

    public final RetrofitConfiguration retrofitConfiguration;

    public final OkhttpConfiguration okhttpConfiguration;

    public final OptionsConfiguration optionsConfiguration;

    /**
     * Null when no ConfigModule chose a log level.
     */
    public final RequestInterceptor.Level printHttpLogLevel;

    /**
     * Copies each builder field once; setters called on the builder after build do not change this
     * module.
     */
    private GlobalConfigModule(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.globalHttpHandler = builder.globalHttpHandler;
        this.responseErrorListener = builder.responseErrorListener;
        this.jsonConfiguration = builder.jsonConfiguration;
        this.retrofitConfiguration = builder.retrofitConfiguration;
        this.okhttpConfiguration = builder.okhttpConfiguration;
        this.optionsConfiguration = builder.optionsConfiguration;
        this.printHttpLogLevel = builder.printHttpLogLevel;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes the GsonBuilder in place; the method returns nothing, so its effect comes only
     * through builder.
     */
    public interface JsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }

    /**
     * Changes the Retrofit.Builder in place before Retrofit is built.
     */
    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    /**
     * Changes the OkHttpClient.Builder in place, for example to add interceptors or timeouts.
     */
    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    /**
     * Returns the options to use, or null to use the ones set on the builder.
     */
    public interface OptionsConfiguration {
        Options configOptions(Context context, Options.Builder builder);
    }

    /**
     * Each setter replaces the value an earlier ConfigModule set.
     */
    public static class Builder {
        private String baseUrl;
        private HttpInterceptHandler globalHttpHandler;
        private ResponseErrorListener responseErrorListener;
        private JsonConfiguration jsonConfiguration;
        private RetrofitConfiguration retrofitConfiguration;
        private OkhttpConfiguration okhttpConfiguration;
        private OptionsConfiguration optionsConfiguration;
        private RequestInterceptor.Level printHttpLogLevel;

        /**
         * Every setter returns the same builder so calls can be chained, and a later call with the
         * same setter wins.
         */
        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder globalHttpHandler(HttpInterceptHandler handler) {
            this.globalHttpHandler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder jsonConfiguration(JsonConfiguration configuration) {
            this.jsonConfiguration = configuration;
            return this;
        }

        public Builder retrofitConfiguration(RetrofitConfiguration configuration) {
            this.retrofitConfiguration = configuration;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration configuration) {
            this.okhttpConfiguration = configuration;
            return this;
        }

        public Builder optionsConfiguration(OptionsConfiguration configuration) {
            this.optionsConfiguration = configuration;
            return this;
        }

        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            this.printHttpLogLevel = level;
            return this;
        }

        /**
         * Each call makes a new, independent snapshot, so the builder can be built more than once.
         */
        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
