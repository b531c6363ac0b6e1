/*
 * Starts a StandInServer, sets the xmanager.server system property to its base URL, signs the seed
 * merchant in, and builds Retrofit services that send the resulting token. The constructor sets
 * the property before any Retrofit is built, because every Retrofit here takes its base URL from
 * UrlConfig.getApiBaseUrl(). The static signIn and await are also used on their own by screen
 * tests. close undoes the saved user, the property and the server, in that order.
 */
package com.dorvotro.xmanager.mvp.presenter;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import api.live.LiveService;
import api.live.UserService;

import app.common.UrlConfig;

import com.dorvotro.common.user.User;
import com.dorvotro.common.user.UserInfoManager;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import repository.ApiService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import standin.server.StandInServer;

/**
 * For presenter tests: the stand-in server with the app pointed at it, the seed merchant signed in
 * by SMS code in store 20001, a new room of that store, and the app's services with the token.
 */
public final class ServerSession {
    public final StandInServer server;
    public final ApiService apiService;
    public final LiveService live;
    public final String roomId;
    private final Retrofit retrofit;

    public ServerSession() throws Exception {
        // The base URL is read from the started server instead of being built from a fixed port.
        server = StandInServer.start(0);
        System.setProperty("xmanager.server", server.baseUrl());
        User user = signIn(server, "13800000001", "20001");
        retrofit = retrofit(user.getAccess_token());
        // Every service a model asks this ApiService for is created from the one token-carrying
        // Retrofit.
        apiService = new ApiService() {
            @Override
            public <T> T obtainRetrofitService(Class<T> service) {
                return retrofit.create(service);
            }
        };
        live = retrofit.create(LiveService.class);
        // Each session makes its own room for store 20001 and keeps its id, so tests never share a
        // room.
        roomId = live.getLiveRoomBaseInfo("20001", 1, false, false, false).blockingFirst().getData().getRoomId();
    }

    /** Signs the seed user with this phone in by SMS code, in the given store, and keeps it as the app's user. */
    public static User signIn(StandInServer server, String phone, String storeId) {
        // No token exists yet, so the SMS and code steps run without an Authorization header.
        UserService users = retrofit(null).create(UserService.class);
        // The reply is not used. blockingFirst only waits until the server has issued the code.
        users.sendSms(RequestBody.create(MediaType.parse("application/json"), "{\"mobileNum\":\"" + phone + "\"}"))
                .blockingFirst();
        // lastSmsCode reads back the code the server just issued for this phone, so the code step
        // can be completed without a message being read.
        User user = users.getFastVerifyCode(phone, server.lastSmsCode(phone)).blockingFirst().getData();
        // The second step runs with the first step's token and names the store. The user it
        // returns replaces the first one and is the one saved and returned.
        user = retrofit(user.getAccess_token()).create(UserService.class).loginBySecondStep(storeId, user.getUserId())
                .blockingFirst().getData();
        // Saved as the app's current user; close clears it again.
        UserInfoManager.save(user);
        return user;
    }

    public void close() {
        UserInfoManager.clearUser();
        System.clearProperty("xmanager.server");
        server.stop();
    }

    /** Runs the main looper until the condition holds; replies arrive on an io thread first. */
    public static void await(BooleanSupplier condition) {
        // Allows five seconds in all. The condition is checked before each pump, so one that
        // already holds returns at once without pumping.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Runs the main-looper tasks posted so far. The 10 ms sleep gives the io thread time
            // to post more.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static Retrofit retrofit(String token) {
        // Adds the Authorization header only when a token is given, and it holds the raw token
        // with no scheme prefix.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(token == null
                ? chain.request() : chain.request().newBuilder().header("Authorization", token).build())).build();
        return new Retrofit.Builder().baseUrl(UrlConfig.getApiBaseUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }
}
