/*
 * Static state, guarded by the class lock, holds the address, the current WebSocket and an open
 * flag. connect sets the address, and reconnect creates a socket only when none exists.
 * pauseSocket, close and every ending callback clear the socket through dropped. Each socket gets
 * its own Listener, which checks that its socket is still current before changing state or
 * posting, so a replaced connection cannot mark the new one open or deliver its messages.
 */
package socket;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.common.UrlConfig;
import bus.AppEventBus;
import event.LiveWebSocketEvent;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The live room's web socket, one connection at a time. Whatever arrives is posted on the app
 * event bus as a LiveWebSocketEvent: msg 0 once the connection is open, then one event per JSON
 * message, sorted by its "data" field: a number is a room status (99), a string a notice (999),
 * anything else a room message (1). Text that is not a JSON object is dropped.
 */
public class LiveSocketClient {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * The address in use, kept through a pause and dropped by close.
     */
    private static String address;
    /**
     * Non-null from the moment a connection is requested, not only once it is open; open turns
     * true in onOpen.
     */
    private static WebSocket socket;
    private static boolean open;

    /**
     * Closes any earlier connection and connects to the url, mapped by UrlConfig.resolve.
     */
    public static synchronized void connect(String url) {
        // close runs first, so the old socket stops being current and its late callbacks change
        // nothing.
        close();
        address = UrlConfig.resolve(url);
        reconnect();
    }

    public static void openSocket(String url) {
        connect(url);
    }

    public static synchronized boolean isConnected() {
        return open;
    }

    /**
     * Connects again to the last address when there is no connection, open or opening.
     */
    public static synchronized void reconnect() {
        // socket is set at once, under the class lock, so concurrent sends cannot open a second
        // connection while the first is still opening.
        if (address != null && socket == null) {
            socket = CLIENT.newWebSocket(new Request.Builder().url(address).build(), new Listener());
        }
    }

    /**
     * Sends the text; after a pause or a lost connection it connects again first. Text sent while
     * the connection is opening goes out once it is open.
     */
    public static synchronized void send(String json) {
        reconnect();
        if (socket != null) {
            socket.send(json);
        }
    }

    public static void sendMessage(String json) {
        send(json);
    }

    /**
     * Closes the connection but keeps the address, so reconnect or send opens it again.
     */
    public static synchronized void pauseSocket() {
        if (socket != null) {
            socket.close(1000, null);
            // dropped clears socket and open right away, without waiting for onClosed; the later
            // callbacks then find another socket or null and do nothing.
            dropped(socket);
        }
    }

    /**
     * Closes the connection and forgets the address.
     */
    public static synchronized void close() {
        pauseSocket();
        address = null;
    }

    public static void closeSocket() {
        close();
    }

    public static void disconnect() {
        close();
    }

    /**
     * The event code of one message, or -1 for text that is not a JSON object.
     */
    static int codeOf(String text) {
        // Examples: {"data":5} gives 99. {"data":"hi"} and {"data":true} give 999, being
        // primitives that are not numbers. {"data":{}}, {"data":null} and {} give 1. [1] or
        // malformed text gives -1.
        try {
            JsonElement message = JsonParser.parseString(text);
            if (!message.isJsonObject()) {
                return -1;
            }
            JsonElement data = ((JsonObject) message).get("data");
            if (data != null && data.isJsonPrimitive()) {
                return data.getAsJsonPrimitive().isNumber() ? 99 : 999;
            }
            return 1;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static synchronized boolean isCurrent(WebSocket webSocket) {
        return webSocket == socket;
    }

    private static synchronized void dropped(WebSocket webSocket) {
        // Only the current socket may clear the state, so a stale callback never resets a newer
        // connection.
        if (webSocket == socket) {
            socket = null;
            open = false;
        }
    }

    /**
     * Events of a connection that was closed or replaced in the meantime are ignored.
     */
    private static class Listener extends WebSocketListener {

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (LiveSocketClient.class) {
                if (!isCurrent(webSocket)) {
                    return;
                }
                // The check and the flag update share one lock hold, so a connection replaced in
                // between is not marked open.
                open = true;
            }
            // Posted after the lock is released, so subscribers never run while it is held.
            AppEventBus.getInstance().post(new LiveWebSocketEvent(0, ""));
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            int code = codeOf(text);
            if (code >= 0 && isCurrent(webSocket)) {
                AppEventBus.getInstance().post(new LiveWebSocketEvent(code, text));
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            // Answers the peer's close so the closing handshake completes, and clears the state
            // now so that the next send reconnects.
            webSocket.close(1000, null);
            dropped(webSocket);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            dropped(webSocket);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            dropped(webSocket);
        }
    }
}
