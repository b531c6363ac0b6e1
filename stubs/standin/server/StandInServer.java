/*
 * Stand-in for the app's backend: a small HTTP/1.1 and web-socket server on loopback. One port
 * serves the API (/api/...), the tianyu domain and the images (at the root) and the live rooms'
 * web sockets (/live/leader/{token}/{roomId}, /live/follower/{openId}/{roomId}). State is kept in
 * memory, seeded from seed.json beside this file.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start with {@link #start(int)} (0 picks a free port), point the app at {@link #baseUrl()} through
 * the system property xmanager.server, and {@link #stop()} when done. SMS codes are printed and can
 * be read with {@link #lastSmsCode(String)}.
 */
public final class StandInServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final ServerSocket socket;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in-server-conn");
        t.setDaemon(true);
        return t;
    });
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private final Map<String, Handler> routes = new HashMap<>();
    final LiveRelay relay = new LiveRelay(this);
    final Backend backend;

    private StandInServer(int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        backend = new Backend(this);
        backend.routes(this);
        new LiveBackend(backend).routes(this);
        Thread accept = new Thread(this::acceptLoop, "stand-in-server");
        accept.setDaemon(true);
        accept.start();
    }

    /** Binds 127.0.0.1 on the given port (0 = a free one) and starts serving. */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        log("backend on " + server.baseUrl());
        return server;
    }

    /**
     * The server's RSA public key, Base64 of its X.509 encoding: the value for the app's setting
     * xmanager.rsaPublicKey, with which the app encrypts login names and passwords.
     */
    public String publicKey() {
        return Base64.getEncoder().encodeToString(backend.keys.getPublic().getEncoded());
    }

    public int port() {
        return socket.getLocalPort();
    }

    /** The value for the app's server setting, e.g. http://127.0.0.1:8080 (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The last SMS code sent to the phone, or null when none was asked for. */
    public String lastSmsCode(String phone) {
        synchronized (backend) {
            return backend.lastSms.get(phone);
        }
    }

    /** Issues a one-tap login access code for the phone, as the carrier's number check would. */
    public String oneTapCode(String phone) {
        synchronized (backend) {
            return backend.issueOneTap(phone);
        }
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
        for (Socket s : open) {
            try {
                s.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        log("run the app with -Dxmanager.server=" + server.baseUrl() + " -Dxmanager.rsaPublicKey=" + server.publicKey());
        for (JsonObject u : server.backend.users) {
            log("user " + Backend.s(u, "mobile") + " / " + Backend.s(u, "password") + " (" + Backend.s(u, "name") + ")");
        }
        new CountDownLatch(1).await();
    }

    static void log(String message) {
        System.out.println("[stand-in server] " + message);
    }

    // ---- routing ----

    interface Handler {
        Object handle(Call c) throws Exception;
    }

    void on(String method, String path, Handler h) {
        routes.put(method + " " + path, h);
    }

    /** A business error: answered with HTTP 200 and the error envelope. */
    static final class Fail extends Exception {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A reply that is not the JSON envelope (files, pages, the tianyu answer). */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, JsonElement e) {
            return new Reply(status, "application/json;charset=UTF-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    static JsonObject envelope(String code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    Reply dispatch(Call c) {
        Handler h = routes.get(c.method + " " + c.route);
        try {
            Object data;
            synchronized (backend) {
                if (h == null) {
                    Reply file = "GET".equals(c.method) ? backend.file(c.path) : null;
                    return file != null ? file : Reply.json(404, envelope("999404", "请求地址不存在", null));
                }
                data = h.handle(c);
            }
            return data instanceof Reply ? (Reply) data : Reply.json(200, envelope("000000", "操作成功", data));
        } catch (Fail f) {
            return Reply.json(200, envelope(f.code, f.getMessage(), null));
        } catch (JsonParseException | NumberFormatException | IllegalStateException | UnsupportedOperationException e) {
            return Reply.json(200, envelope("999999", "输入的数据格式错误", null));
        } catch (Exception e) {
            log(c.method + " " + c.path + " failed: " + e);
            return Reply.json(500, envelope("999500", "服务器发生错误", null));
        }
    }

    // ---- HTTP/1.1 ----

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket s = socket.accept();
                pool.execute(() -> serve(s));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        open.add(s);
        try (Socket conn = s) {
            InputStream in = new BufferedInputStream(conn.getInputStream());
            OutputStream out = new BufferedOutputStream(conn.getOutputStream());
            while (true) {
                String line = readLine(in);
                if (line == null) {
                    return;
                }
                if (line.isEmpty()) {
                    continue;
                }
                String[] first = line.split(" ");
                if (first.length < 2) {
                    return;
                }
                Map<String, String> headers = new HashMap<>();
                for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
                    int colon = h.indexOf(':');
                    if (colon > 0) {
                        headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT), h.substring(colon + 1).trim());
                    }
                }
                Call c = new Call(first[0].toUpperCase(Locale.ROOT), first[1], headers, readBody(in, headers));
                if ("websocket".equalsIgnoreCase(headers.get("upgrade"))) {
                    relay.upgrade(c, in, out);
                    return;
                }
                write(out, dispatch(c));
                if ("close".equalsIgnoreCase(headers.get("connection"))) {
                    return;
                }
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            open.remove(s);
        }
    }

    static void write(OutputStream out, Reply r) throws IOException {
        String head = "HTTP/1.1 " + r.status + (r.status == 200 ? " OK" : r.status == 404 ? " Not Found" : " Error")
                + "\r\nContent-Type: " + r.type + "\r\nContent-Length: " + r.body.length + "\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(r.body);
        out.flush();
    }

    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') {
            line.write(b);
        }
        if (b == -1 && line.size() == 0) {
            return null;
        }
        String text = line.toString(StandardCharsets.UTF_8);
        return text.endsWith("\r") ? text.substring(0, text.length() - 1) : text;
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        String length = headers.get("content-length");
        if (length != null) {
            return in.readNBytes(Integer.parseInt(length));
        }
        if (!"chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            return new byte[0];
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        while (true) {
            String size = readLine(in);
            int n = Integer.parseInt(size.split(";")[0].trim(), 16);
            if (n == 0) {
                for (String t = readLine(in); t != null && !t.isEmpty(); t = readLine(in)) {
                    // trailers are dropped
                }
                return body.toByteArray();
            }
            body.write(in.readNBytes(n));
            readLine(in);
        }
    }

    /** One request: its route, query, headers and body (JSON, multipart or none). */
    static final class Call {
        final String method;
        final String path;
        /** The path without the /api/ prefix or leading slash: the key the routes are stored under. */
        final String route;
        final Map<String, String> headers;
        final byte[] body;
        final Map<String, String> query = new HashMap<>();
        private JsonObject json;
        private List<Part> parts;

        Call(String method, String target, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.headers = headers;
            this.body = body;
            int q = target.indexOf('?');
            String rawPath = q < 0 ? target : target.substring(0, q);
            String p;
            try {
                p = new URI(rawPath).getPath();
            } catch (Exception e) {
                p = rawPath;
            }
            path = p;
            String r = p.startsWith("/api/") ? p.substring(5) : p.startsWith("/") ? p.substring(1) : p;
            route = r;
            if (q >= 0) {
                for (String pair : target.substring(q + 1).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    }
                }
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        /** The JSON body, or an empty object when the body is not JSON. */
        JsonObject json() {
            if (json == null) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                json = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
            }
            return json;
        }

        /** The first non-empty value under any of the names: query, then JSON body, then form part. */
        String str(String... names) {
            for (String name : names) {
                String v = query.get(name);
                if (v == null && json().has(name) && !json().get(name).isJsonNull()) {
                    JsonElement e = json().get(name);
                    v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
                }
                if (v == null) {
                    for (Part part : parts()) {
                        if (name.equals(part.name) && part.fileName == null) {
                            v = part.text();
                        }
                    }
                }
                if (v != null && !v.isEmpty()) {
                    return v;
                }
            }
            return null;
        }

        int num(String name, int def) {
            String v = str(name);
            return v == null ? def : (int) Double.parseDouble(v);
        }

        double dbl(String name) {
            String v = str(name);
            return v == null ? 0 : Double.parseDouble(v);
        }

        /** True, false, or null when the field is absent. */
        Boolean bool(String name) {
            String v = str(name);
            return v == null ? null : "true".equalsIgnoreCase(v) || "1".equals(v);
        }

        List<Part> parts() {
            if (parts == null) {
                parts = new ArrayList<>();
                String type = header("content-type");
                int b = type == null ? -1 : type.indexOf("boundary=");
                if (type != null && type.startsWith("multipart/") && b > 0) {
                    parseParts(type.substring(b + 9).replace("\"", ""));
                }
            }
            return parts;
        }

        private void parseParts(String boundary) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, delimiter, 0);
            while (at >= 0) {
                int start = at + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    return;
                }
                int headEnd = indexOf(body, blank, start);
                int end = headEnd < 0 ? -1 : indexOf(body, next, headEnd + 4);
                if (end < 0) {
                    return;
                }
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, end);
                parts.add(new Part(param(head, "name"), param(head, "filename"), data, head));
                at = end + 2;
            }
        }

        private static String param(String head, String name) {
            int i = head.indexOf(" " + name + "=\"");
            if (i < 0) {
                i = head.indexOf(";" + name + "=\"");
            }
            if (i < 0) {
                return null;
            }
            int from = i + name.length() + 3;
            return head.substring(from, head.indexOf('"', from));
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) {
                    if (hay[i + j] != needle[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }

    /** One multipart part. Plain values sent through Retrofit's Gson converter arrive JSON-quoted. */
    static final class Part {
        final String name;
        final String fileName;
        final byte[] data;
        final String head;

        Part(String name, String fileName, byte[] data, String head) {
            this.name = name;
            this.fileName = fileName;
            this.data = data;
            this.head = head;
        }

        String text() {
            String t = new String(data, StandardCharsets.UTF_8).trim();
            return t.length() >= 2 && t.startsWith("\"") && t.endsWith("\"") ? JsonParser.parseString(t).getAsString() : t;
        }
    }
}
