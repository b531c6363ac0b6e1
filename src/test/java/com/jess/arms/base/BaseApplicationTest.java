package com.jess.arms.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.http.HttpInterceptHandler;

import config.ConfigModule;

import core.AppComponent;

import io.reactivex.Observable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import lifecycle.AppLifecycles;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import module.GlobalConfigModule;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;
import retrofit2.http.GET;

/**
 * The Application reads the ConfigModule named in the manifest's meta-data and builds the
 * AppComponent from what it sets. The app's GlobalConfiguration (AuthInterceptor) joins the build
 * with the login screens; until then a ConfigModule of the same shape stands in for it here.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        TestConfiguration.baseUrl = server.url("/api/").toString();
        TestConfiguration.events.clear();
        TestConfiguration.errors.clear();
        TestConfiguration.responses.clear();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void componentServesRetrofitServicesThroughTheConfiguredClient() throws Exception {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody("{\"code\":\"000000\"}"));
        AppComponent component = startApplication().getAppComponent();

        Map<String, Object> reply = component.apiService().obtainRetrofitService(PingService.class).ping().blockingFirst();

        RecordedRequest request = server.takeRequest();
        assertEquals("/api/ping", request.getPath());
        assertEquals("token-1", request.getHeader("Authorization"));
        assertEquals("web", request.getHeader("clientId"));
        assertEquals("60", request.getHeader("X-Read-Timeout"));
        assertEquals("000000", reply.get("code"));
        assertEquals(Collections.singletonList("{\"code\":\"000000\"}"), TestConfiguration.responses);
        assertEquals("{\"a\":null}", component.gson().toJson(Collections.singletonMap("a", null)));
        assertEquals(List.of("attachBaseContext", "onCreate"), TestConfiguration.events);
    }

    @Test
    public void failedCallsReachTheConfiguredErrorListener() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        AppComponent component = startApplication().getAppComponent();

        component.apiService().obtainRetrofitService(PingService.class).ping()
                .subscribe(new ErrorHandleSubscriber<Map<String, Object>>(component.rxErrorHandler()) {
                    @Override
                    public void onNext(Map<String, Object> reply) {
                    }
                });

        assertEquals(1, TestConfiguration.errors.size());
        assertTrue(TestConfiguration.errors.get(0) instanceof HttpException);
        assertEquals(500, ((HttpException) TestConfiguration.errors.get(0)).code());
    }

    /**
     * Names TestConfiguration in the package's meta-data, then attaches and creates a new
     * BaseApplication the way the system does.
     */
    private BaseApplication startApplication() throws Exception {
        Application current = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(current.getPackageManager()).getInternalMutablePackageInfo(current.getPackageName());
        Bundle metaData = new Bundle();
        metaData.putString(TestConfiguration.class.getName(), BaseApplication.CONFIG_MODULE);
        info.applicationInfo.metaData = metaData;
        BaseApplication application = new BaseApplication();
        Method attach = Application.class.getDeclaredMethod("attach", Context.class);
        attach.setAccessible(true);
        attach.invoke(application, current.getBaseContext());
        application.onCreate();
        return application;
    }

    public interface PingService {
        @GET("ping")
        Observable<Map<String, Object>> ping();
    }

    public static class TestConfiguration implements ConfigModule {
        static String baseUrl;
        static final List<String> events = new ArrayList<>();
        static final List<Throwable> errors = new ArrayList<>();
        static final List<String> responses = new ArrayList<>();

        @Override
        public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
            builder.baseUrl(baseUrl)
                    .globalHttpHandler(new HeaderHandler())
                    .responseErrorListener((c, t) -> errors.add(t))
                    .jsonConfiguration((c, gson) -> gson.serializeNulls())
                    .okhttpConfiguration((c, client) -> client.readTimeout(60, java.util.concurrent.TimeUnit.SECONDS)
                            .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                                    .header("X-Read-Timeout", String.valueOf(chain.readTimeoutMillis() / 1000)).build())));
        }

        @Override
        public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> list) {
            list.add(new AppLifecycles() {
                @Override
                public void attachBaseContext(@NonNull Context base) {
                    events.add("attachBaseContext");
                }

                @Override
                public void onCreate(@NonNull Application application) {
                    events.add("onCreate");
                }

                @Override
                public void onTerminate(@NonNull Application application) {
                    events.add("onTerminate");
                }
            });
        }

        @Override
        public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> list) {
        }

        @Override
        public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> list) {
        }
    }

    /**
     * Adds auth headers the way the app's AuthInterceptor does, and records each response body.
     */
    static class HeaderHandler implements HttpInterceptHandler {
        @NonNull
        @Override
        public Request interceptRequest(@NonNull Interceptor.Chain chain, @NonNull Request request) {
            return request.newBuilder().header("Authorization", "token-1").header("clientId", "web").build();
        }

        @NonNull
        @Override
        public Response interceptResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response) {
            TestConfiguration.responses.add(httpResult);
            return response;
        }
    }
}
