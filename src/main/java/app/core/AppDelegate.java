/*
 * Application lifecycle hooks for the app process. attachBaseContext installs MultiDex. onCreate
 * sets up crash capture and error reporting, registers two named Retrofit base-URL domains,
 * initialises the DouYin open SDK and starts a foreground/background watcher. The watcher turns
 * visibility changes into LabelHolder events on the shared AppEventBus, so other components react
 * by label string without holding a reference to this class. onTerminate does nothing.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;

import app.common.AppForegroundWatcher;
import app.common.CrashHandler;
import app.common.UrlConfig;
import bus.AppEventBus;
import app.floatwindow.FloatWindowCallback;
import lifecycle.AppLifecycles;
import app.live.LabelHolder;
import app.report.ErrorReporter;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class AppDelegate implements AppLifecycles {

    public AppDelegate() {
        new FloatWindowCallback() {
            @Override
            public void onSuccess() {
                Log.d("FloatWindow", "onSuccess");
            }

            @Override
            public void onFail() {
                Log.d("FloatWindow", "onFail");
            }
        };
        new Object() {
        };
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        // MultiDex must be installed in attachBaseContext, before onCreate, so that classes in
        // secondary dex files can be loaded on devices without native multidex support.
        MultiDex.install(base);
    }

    @Override
    public void onCreate(@NonNull Application application) {
        //捕获错误
        CrashHandler.getInstance(application).init();
        new ErrorReporter();
        //增加多一个前端地址
        RetrofitUrlManager.getInstance().putDomain("domain", UrlConfig.getApiBaseUrl());
        RetrofitUrlManager.getInstance().putDomain("tianyu", UrlConfig.resolve("https://server.example:48080/"));
        initDouYinSdk();
        AppForegroundWatcher watcher = new AppForegroundWatcher();
        watcher.register(application, new AppForegroundWatcher.ForegroundListener() {
            @Override
            public void onForeground() {
                // Listeners compare these exact strings: "returnFront" is posted when the app
                // comes to the foreground and "forFront" when it goes to the background.
                AppEventBus.getInstance().post(new LabelHolder("returnFront"));
            }

            @Override
            public void onBackground() {
                AppEventBus.getInstance().post(new LabelHolder("forFront"));
            }
        });
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }

    public final void initDouYinSdk() {
        DouYinOpenConfig douYinOpenConfig = new DouYinOpenConfig("YOUR_DOUYIN_CLIENT_KEY");
        DouYinOpenApiFactory.init(douYinOpenConfig);
    }
}
