/*
 * Runs a throwaway HTTP server on a free local port, points the app's server setting at it, and
 * checks which paths two ShareService calls reach. The server answers every request with the same
 * success body and records method and path in arrival order. After each test the setting is
 * removed and the server stopped.
 */
package api.live;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.UrlConfig;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ShareServiceTest {

    private HttpServer server;
    private final List<String> requests = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, and a backlog of 0 takes the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            // A fixed body lets the Gson converter parse every response, so both calls complete.
            byte[] reply = "{\"code\":\"000000\",\"msg\":\"\",\"data\":{}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        // Must be set before the test builds Retrofit, because baseUrl takes the address at that
        // point.
        System.setProperty("xmanager.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        // Cleared so that later tests do not see this server's address.
        System.clearProperty("xmanager.server");
        server.stop(0);
    }

    /**
     * With the setting, calls go to the local server under /api/; the one path declared with a
     * leading slash goes to the server's root.
     */
    @Test
    public void callsGoToTheConfiguredServerUnderTheApiPathExceptFromTheRoot() {
        ShareService service = new Retrofit.Builder()
                .baseUrl(UrlConfig.getApiBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ShareService.class);

        // blockingFirst waits for each response, so both requests are recorded, in order, before
        // the assertion runs.
        service.getTencentSignInfo().blockingFirst();
        service.getAiUrls(RequestBody.create(MediaType.parse("application/json"), "{}")).blockingFirst();

        assertEquals(Arrays.asList("POST /api/txgLive/LV/getTencentSignInfo", "POST /check/token_verification"),
                requests);
    }
}
