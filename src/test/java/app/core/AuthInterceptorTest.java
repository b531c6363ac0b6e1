/*
 * Boots the real Application against a MockWebServer on a port reserved before start-up. A fixed
 * user is signed in before each test, and UserService is called through the app's own Retrofit
 * graph, so every request passes the app's interceptor. Each test sets the JSON the server answers
 * with, then reads the recorded request or the app's reaction: headers, sign-out, the started
 * activity and toasts.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import api.live.UserService;

import com.dorvotro.common.user.User;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.ui.user.LoginPhoneActivity;
import com.jess.arms.base.BaseApplication;

import java.net.ServerSocket;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's own start-up (GlobalConfiguration in the manifest) builds the HTTP client with
 * AuthInterceptor: its requests carry the signed-in user's headers, and a session-expiry answer
 * signs the user out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AuthInterceptorTest {

    /**
     * Reserved once per class because the address property is read at start-up, so every test's
     * server must bind this same port.
     */
    private static int port;
    private final MockWebServer server = new MockWebServer();
    /**
     * Written on the test thread and read on the server's dispatcher thread, hence volatile; each
     * response body is whatever this holds when a request arrives.
     */
    private volatile String answer;

    /**
     * The address is given before the Application starts, which takes it; the server starts with
     * each test, once the sandbox (and its TLS provider, which OkHttp picks up) is in place.
     */
    @BeforeClass
    public static void reservePort() throws Exception {
        // Port 0 makes the system pick a free port; the socket is closed at once so server.start
        // can bind that port later.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("xmanager.server", "http://127.0.0.1:" + port);
    }

    @AfterClass
    public static void clearAddress() {
        System.clearProperty("xmanager.server");
    }

    @Before
    public void signIn() throws Exception {
        // Every path gets the same JSON answer, so any start-up calls the app makes are answered
        // too.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setHeader("Content-Type", "application/json").setBody(answer);
            }
        });
        server.start(port);
        User user = new User();
        user.setAccess_token("token-1");
        user.setOpenId("open-1");
        user.setUserId("10001");
        // Saved before any call so the interceptor finds these values; clearUser in signOut
        // removes them before the next test.
        UserInfoManager.save(user);
    }

    @After
    public void signOut() throws Exception {
        UserInfoManager.clearUser();
        server.shutdown();
    }

    private static UserService users() {
        return BaseApplication.appComponent(RuntimeEnvironment.getApplication()).apiService()
                .obtainRetrofitService(UserService.class);
    }

    /**
     * takeRequest blocks until the next recorded request arrives, so the loop skips requests to
     * other paths and waits for one to this path; it never returns if none comes.
     */
    private RecordedRequest request(String path) throws InterruptedException {
        RecordedRequest request;
        do {
            request = server.takeRequest();
        } while (!request.getPath().equals(path));
        return request;
    }

    @Test
    public void requestsCarryTheSignedInUsersHeaders() throws Exception {
        // Code 000000 is a success answer, so only the headers are under test here.
        answer = "{\"code\":\"000000\",\"msg\":\"\"}";
        users().getCurrentUser().blockingFirst();

        RecordedRequest request = request("/api/ucenter/sysauth/me");
        assertEquals("token-1", request.getHeader("Authorization"));
        assertEquals("open-1", request.getHeader("Authorization2"));
        assertEquals("10001", request.getHeader("opUser"));
        assertEquals("web", request.getHeader("clientId"));
        assertFalse(request.getHeader("deviceId").isEmpty());
    }

    @Test
    public void anExpiredSessionSignsOutAndOpensThePhoneLogin() throws Exception {
        answer = "{\"code\":\"999997\",\"msg\":\"登录已过期\"}";
        users().getCurrentUser().blockingFirst();
        // Sign-out, the toast and the login start are posted to the main looper; idling it runs
        // them before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(UserInfoManager.get().getAccess_token());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("登录已过期", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherFailuresAreShownExceptTheQuietOnes() throws Exception {
        // Two failure answers with the same code: only the message differs, and the second message
        // is one the app keeps quiet.
        answer = "{\"code\":\"100001\",\"msg\":\"门店不存在\"}";
        users().getCurrentUser().blockingFirst();
        answer = "{\"code\":\"100001\",\"msg\":\"当前版本已为最新版本\"}";
        users().getCurrentUser().blockingFirst();
        shadowOf(Looper.getMainLooper()).idle();

        // One toast for two failures shows that the second was suppressed, and the kept token
        // shows that a plain failure does not sign the user out.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("门店不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("token-1", UserInfoManager.get().getAccess_token());
    }
}
