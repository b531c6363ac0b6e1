/*
 * Stand-in for the app's backend: the in-memory state seeded from seed.json, the sessions, SMS
 * codes and the account, store, dictionary, share-code, upload and file endpoints. The live-room
 * endpoints are in LiveBackend. Every handler runs while holding this object's lock.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import standin.server.StandInServer.Call;
import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Reply;

final class Backend {

    static final String INVALID_TOKEN = "999998";
    static final String FAILED = "999999";
    static final String NEEDS_PHONE = "070347";

    final StandInServer server;
    final JsonObject seed;
    final List<JsonObject> users;
    final List<JsonObject> stores;
    final List<JsonObject> relations;
    final List<JsonObject> goods;
    final List<JsonObject> coupons;
    final List<JsonObject> videos;
    final List<JsonObject> dict;
    final Map<String, JsonObject> sessions = new HashMap<>();
    final Map<String, String[]> sms = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, String> oneTap = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Set<String> seedImages = new HashSet<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> errorLogs = new ArrayList<>();
    final List<JsonObject> promotes = new ArrayList<>();
    final SecureRandom random = new SecureRandom();
    /** The app encrypts login names and passwords with the public half (RSA/ECB/PKCS1, 1024 bit). */
    final KeyPair keys = newKeys();
    final LiveState live = new LiveState();
    private long seq = 50000;

    /** The live-room records; LiveBackend works on them, the relay reads viewers and chat bans. */
    static final class LiveState {
        final Map<String, JsonObject> rooms = new java.util.LinkedHashMap<>();
        final List<JsonObject> roomGoods = new ArrayList<>();
        final List<JsonObject> roomCoupons = new ArrayList<>();
        final List<JsonObject> draws = new ArrayList<>();
        final List<JsonObject> prizes = new ArrayList<>();
        final List<JsonObject> winners = new ArrayList<>();
        final List<JsonObject> envelopes = new ArrayList<>();
        final List<JsonObject> grabs = new ArrayList<>();
        final List<JsonObject> collects = new ArrayList<>();
        final List<JsonObject> likes = new ArrayList<>();
        final List<JsonObject> activities = new ArrayList<>();
        final List<JsonObject> submits = new ArrayList<>();
        final List<JsonObject> tasks = new ArrayList<>();
        final List<JsonObject> roomVideos = new ArrayList<>();
    }

    Backend(StandInServer server) throws IOException {
        this.server = server;
        seed = readSeed();
        collectImages(seed);
        users = list("users");
        stores = list("stores");
        relations = list("relations");
        goods = list("goods");
        coupons = list("coupons");
        videos = list("videos");
        dict = list("dict");
        for (JsonObject room : list("rooms")) {
            live.rooms.put(s(room, "roomId"), room);
        }
        live.roomGoods.addAll(list("roomGoods"));
        live.activities.addAll(list("activities"));
        live.submits.addAll(list("submits"));
    }

    private static JsonObject readSeed() throws IOException {
        InputStream in = Backend.class.getResourceAsStream("seed.json");
        if (in == null) {
            in = Files.newInputStream(Path.of("stubs/standin/server/seed.json"));
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    private List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        if (seed.has(name)) {
            for (JsonElement e : seed.getAsJsonArray(name)) {
                out.add(e.getAsJsonObject().deepCopy());
            }
        }
        return out;
    }

    private void collectImages(JsonElement e) {
        if (e.isJsonObject()) {
            e.getAsJsonObject().entrySet().forEach(en -> collectImages(en.getValue()));
        } else if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(this::collectImages);
        } else if (e.isJsonPrimitive() && e.getAsString().startsWith("/img/")) {
            seedImages.add(e.getAsString());
        }
    }

    // ---- small JSON and record helpers ----

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int n(JsonObject o, String key) {
        String v = s(o, key);
        return v == null ? 0 : (int) Double.parseDouble(v);
    }

    static boolean b(JsonObject o, String key) {
        return "true".equals(s(o, key));
    }

    static KeyPair newKeys() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Decrypts a value the app encrypted with the public key (Base64 of 128-byte blocks); a value
     * that isn't such text (a plain request from curl) is taken as it is.
     */
    String plain(String v) {
        if (empty(v)) {
            return v;
        }
        try {
            byte[] data = Base64.getDecoder().decode(v);
            if (data.length == 0 || data.length % 128 != 0) {
                return v;
            }
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < data.length; i += 128) {
                out.write(cipher.doFinal(data, i, 128));
            }
            return out.toString(StandardCharsets.UTF_8);
        } catch (IllegalArgumentException | GeneralSecurityException | IOException e) {
            return v;
        }
    }

    static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            put(o, (String) kv[i], kv[i + 1]);
        }
        return o;
    }

    static void put(JsonObject o, String key, Object value) {
        o.add(key, value instanceof JsonElement ? (JsonElement) value : StandInServer.GSON.toJsonTree(value));
    }

    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (src.has(k)) {
                o.add(k, src.get(k));
            }
        }
        return o;
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static List<JsonObject> where(List<JsonObject> list, String key, String value) {
        return list.stream().filter(o -> value != null && value.equals(s(o, key))).collect(Collectors.toList());
    }

    static <T> T first(List<T> list, Predicate<T> test) {
        return list.stream().filter(test).findFirst().orElse(null);
    }

    static JsonObject find(List<JsonObject> list, String key, String value) {
        return first(list, o -> value != null && value.equals(s(o, key)));
    }

    /** One page of the list; pages start at 1, a page size of 0 or less means all. */
    static List<JsonObject> page(List<JsonObject> list, int pageIndex, int pageSize) {
        if (pageSize <= 0) {
            return list;
        }
        int from = Math.max(pageIndex - 1, 0) * pageSize;
        return from >= list.size() ? List.of() : list.subList(from, Math.min(from + pageSize, list.size()));
    }

    static Fail fail(String msg) {
        return new Fail(FAILED, msg);
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    synchronized String nextId() {
        return String.valueOf(++seq);
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(s(seed, "secret").getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] d = mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(d);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    // ---- sessions and ownership ----

    JsonObject session(Call c) throws Fail {
        String token = c.header("Authorization");
        JsonObject s = token == null ? null : sessions.get(token);
        if (s == null) {
            throw new Fail(INVALID_TOKEN, "token失效");
        }
        return s;
    }

    JsonObject me(Call c) throws Fail {
        return find(users, "userId", s(session(c), "userId"));
    }

    JsonObject relation(String userId, String storeId) {
        return first(relations, r -> userId.equals(s(r, "userId")) && storeId != null && storeId.equals(s(r, "storeId")));
    }

    /** The store the call names (or the session's store), checked to be one of the user's. */
    JsonObject store(Call c, String storeId) throws Fail {
        JsonObject session = session(c);
        String id = empty(storeId) ? s(session, "storeId") : storeId;
        if (empty(id)) {
            throw fail("请先选择门店");
        }
        if (relation(s(session, "userId"), id) == null) {
            throw fail("无权访问该门店");
        }
        return find(stores, "storeId", id);
    }

    JsonObject login(JsonObject user, String storeId) {
        String token = hex(16);
        sessions.put(token, obj("userId", s(user, "userId"), "storeId", storeId));
        JsonObject u = userView(user, storeId);
        u.addProperty("access_token", token);
        u.addProperty("refresh_token", hex(16));
        u.addProperty("expires_in", "7200");
        u.addProperty("token_type", "bearer");
        u.addProperty("scope", "app");
        return u;
    }

    JsonObject userView(JsonObject user, String storeId) {
        JsonObject u = pick(user, "name", "mobile", "username", "headImg", "userId", "tenantId");
        JsonObject rel = relation(s(user, "userId"), storeId);
        if (rel != null) {
            u = merge(u, storeView(rel));
        }
        return u;
    }

    /** A user's place in a store, in the StoreInfoDetails shape. */
    JsonObject storeView(JsonObject rel) {
        JsonObject store = find(stores, "storeId", s(rel, "storeId"));
        JsonObject user = find(users, "userId", s(rel, "userId"));
        JsonObject o = merge(pick(store, "storeId", "storeName", "storeIconUrl", "appId", "isHeaderStore", "isVip", "vipEndTime"),
                pick(rel, "userId", "openId", "relationType", "relationTypeName"));
        o.addProperty("name", s(user, "name"));
        o.addProperty("headImg", s(user, "headImg"));
        o.addProperty("authorizationUserName", s(store, "authorizationUserName"));
        return o;
    }

    static JsonObject merge(JsonObject a, JsonObject b) {
        b.entrySet().forEach(e -> a.add(e.getKey(), e.getValue()));
        return a;
    }

    JsonObject userByMobile(String mobile) throws Fail {
        JsonObject u = find(users, "mobile", mobile);
        if (u == null) {
            throw fail("该手机号未注册");
        }
        return u;
    }

    // ---- SMS and one-tap codes ----

    static void checkPhone(String phone) throws Fail {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw fail("请输入正确的手机号码");
        }
    }

    void checkCode(String phone, String code, boolean consume) throws Fail {
        checkPhone(phone);
        if (empty(code)) {
            throw fail("请输入验证码");
        }
        String[] sent = sms.get(phone);
        if (sent == null) {
            throw fail("请先获取验证码");
        }
        if (System.currentTimeMillis() > Long.parseLong(sent[1])) {
            sms.remove(phone);
            throw fail("验证码已过期，请重新获取");
        }
        if (!sent[0].equals(code.trim())) {
            throw fail("验证码错误");
        }
        if (consume) {
            sms.remove(phone);
        }
    }

    String issueOneTap(String phone) {
        String code = hex(12);
        oneTap.put(code, phone);
        return code;
    }

    // ---- web-socket hooks (called by LiveRelay under this lock) ----

    /** The name shown for a socket, or null to refuse it. */
    String socketName(boolean leader, String id, String roomId) {
        JsonObject room = live.rooms.get(roomId);
        if (room == null) {
            return null;
        }
        if (leader) {
            JsonObject session = sessions.get(id);
            JsonObject store = find(stores, "storeId", s(room, "storeId"));
            return session != null && relation(s(session, "userId"), s(room, "storeId")) != null ? s(store, "storeName") : null;
        }
        JsonObject rel = find(relations, "openId", id);
        return rel != null ? s(find(users, "userId", s(rel, "userId")), "name") : id;
    }

    void viewer(String roomId, String openId) {
        JsonObject room = live.rooms.get(roomId);
        JsonArray viewers = room.has("viewers") ? room.getAsJsonArray("viewers") : new JsonArray();
        if (!viewers.contains(new com.google.gson.JsonPrimitive(openId))) {
            viewers.add(openId);
        }
        room.add("viewers", viewers);
        room.addProperty("followerAmount", viewers.size());
    }

    boolean chatBanned(String roomId) {
        return b(live.rooms.get(roomId), "chatBanned");
    }

    // ---- images, uploads, QR codes ----

    Reply file(String path) {
        byte[] data = files.get(path);
        if (data != null) {
            String type = path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") || path.endsWith(".jpeg") ? "image/jpeg"
                    : path.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
            return new Reply(200, type, data);
        }
        if (seedImages.contains(path)) {
            // Any /img/ path named in seed.json is served as a drawn 96x96 checkerboard, coloured
            // from the path's hash, not as a stored picture.
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            Color color = new Color(path.hashCode() & 0xffffff);
            for (int x = 0; x < 96; x++) {
                for (int y = 0; y < 96; y++) {
                    img.setRGB(x, y, (x / 24 + y / 24) % 2 == 0 ? color.getRGB() : color.brighter().getRGB());
                }
            }
            return new Reply(200, "image/png", png(img));
        }
        return null;
    }

    static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A QR code of the text as base64 PNG, the form the share dialogs decode. */
    static String qr(String text, String width) {
        int size = empty(width) ? 280 : Math.max(100, Math.min((int) Double.parseDouble(width), 1000));
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < size; x++) {
                for (int y = 0; y < size; y++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xffffff);
                }
            }
            return Base64.getEncoder().encodeToString(png(img));
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    String shareLink(String kind, String id, Call c) throws Fail {
        return server.baseUrl() + "/share/" + kind + "/" + id + "?opUser=" + s(session(c), "userId")
                + (empty(c.str("sharerSource")) ? "" : "&sharerSource=" + c.str("sharerSource"));
    }

    // ---- dictionary ----

    List<JsonObject> dictEntries(String type, String dataId) throws Fail {
        if (empty(type)) {
            throw fail("缺少字典类型");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : where(dict, "dictTypeId", type)) {
            if (empty(dataId) || dataId.equals(s(d, "dataId"))) {
                JsonObject e = d.deepCopy();
                e.addProperty("dataName", s(d, "dataName").replace("${server}", server.baseUrl()));
                out.add(e);
            }
        }
        if (out.isEmpty()) {
            throw fail("字典数据不存在");
        }
        return out;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    // ---- routes ----

    void routes(StandInServer r) {
        // Dictionary: with a data id one entry (getSyDictDataInfo), without it the list.
        r.on("GET", "txgOrder/OS/getSyDictDataInfo", c -> {
            List<JsonObject> entries = dictEntries(c.str("dictTypeId"), c.str("dataId"));
            return empty(c.str("dataId")) ? array(entries) : entries.get(0);
        });
        r.on("GET", "txgPcenter/VI/getAppVersionOrReleasePath", c -> {
            JsonObject v = seed.getAsJsonObject("appVersion");
            if (!s(v, "platForm").equals(c.str("platForm"))) {
                throw fail("暂无该平台的版本");
            }
            if (empty(c.str("appVersion")) || compareVersions(c.str("appVersion"), s(v, "appVersion")) >= 0) {
                throw fail("当前版本已为最新版本");
            }
            return JsonParser.parseString(v.toString().replace("${server}", server.baseUrl()));
        });
        r.on("POST", "txgMessage/BF/addErrorLog", c -> {
            if (empty(c.str("messageData"))) {
                throw fail("错误信息不能为空");
            }
            errorLogs.add(obj("storeId", c.str("storeId"), "messageData", c.str("messageData"), "createTime", now()));
            return null;
        });

        // SMS codes: one per phone, six digits without a leading zero, valid five minutes.
        r.on("POST", "txgSms/sms/getsms", c -> {
            String phone = c.str("mobileNum", "mobile");
            checkPhone(phone);
            String code = String.valueOf(100000 + random.nextInt(900000));
            sms.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + 300_000)});
            lastSms.put(phone, code);
            // No SMS goes out here: the code only reaches the server log and lastSms, so a tester
            // reads it from there.
            StandInServer.log("SMS code for " + phone + ": " + code);
            return null;
        });
        r.on("POST", "txgPcenter/MM/checkVerifyCode", c -> {
            checkCode(c.str("mobile"), c.str("verifyCode"), false);
            return null;
        });

        // Logins: each issues a token that later calls send as Authorization.
        r.on("POST", "ucenter/login/fast/token", c -> {
            String name = plain(c.str("userName"));
            String password = plain(c.str("password"));
            if (empty(name)) {
                throw fail("请输入正确的手机号码");
            }
            if (empty(password)) {
                throw fail("请输入密码");
            }
            JsonObject u = first(users, x -> name.equals(s(x, "mobile")) || name.equals(s(x, "username")));
            if (u == null || !password.equals(s(u, "password"))) {
                throw fail("账号或密码错误");
            }
            return login(u, null);
        });
        r.on("GET", "ucenter/login/fast/verifycode", c -> {
            String phone = c.str("mobile");
            checkCode(phone, c.str("verifycode"), false);
            JsonObject u = userByMobile(phone);
            sms.remove(phone);
            return login(u, null);
        });
        r.on("GET", "ucenter/login/fast/mobile", c -> {
            String phone = c.str("accessCode") == null ? null : oneTap.remove(c.str("accessCode"));
            if (phone == null) {
                throw fail("一键登录失败，请使用验证码登录");
            }
            return login(userByMobile(phone), null);
        });
        r.on("GET", "ucenter/login/fast/second/login", c -> {
            JsonObject session = session(c);
            String userId = c.str("userId");
            if (userId == null || !userId.equals(s(session, "userId"))) {
                throw fail("用户信息不匹配");
            }
            JsonObject store = store(c, c.str("storeId"));
            return login(find(users, "userId", userId), s(store, "storeId"));
        });
        r.on("POST", "ucenter/login/fast/wechat", c -> {
            String code = c.str("code");
            if (empty(code)) {
                throw fail("微信授权失败");
            }
            JsonObject u = first(users, x -> x.has("wechat") && code.equals(s(x.getAsJsonObject("wechat"), "openId")));
            if (u == null) {
                String mobile = c.str("mobile");
                if (empty(mobile)) {
                    throw new Fail(NEEDS_PHONE, "该微信未绑定账号，请绑定手机号");
                }
                checkCode(mobile, c.str("verifyCode"), false);
                u = userByMobile(mobile);
                sms.remove(mobile);
                bindWechat(u, code);
            }
            return login(u, null);
        });
        r.on("POST", "txgPcenter/MM/bindMobile", c -> {
            String mobile = c.str("mobile");
            checkCode(mobile, c.str("verifyCode"), false);
            String token = c.header("Authorization");
            JsonObject session = token == null ? null : sessions.get(token);
            if (session == null) {
                JsonObject u = userByMobile(mobile);
                sms.remove(mobile);
                return login(u, null);
            }
            JsonObject u = me(c);
            JsonObject other = find(users, "mobile", mobile);
            if (other != null && other != u) {
                throw fail("该手机号已绑定其他账号");
            }
            sms.remove(mobile);
            u.addProperty("mobile", mobile);
            return userView(u, s(session, "storeId"));
        });
        r.on("DELETE", "ucenter/oauth/logout", c -> {
            String token = c.header("Authorization");
            if (token != null) {
                sessions.remove(token);
            }
            return null;
        });
        r.on("GET", "ucenter/sysauth/me", c -> userView(me(c), s(session(c), "storeId")));
        r.on("POST", "txgPcenter/MM/changePassword", c -> {
            JsonObject u = me(c);
            if (!s(u, "password").equals(plain(c.str("password")))) {
                throw fail("原密码错误");
            }
            String next = plain(c.str("passwordNew"));
            if (empty(next) || next.length() < 6) {
                throw fail("新密码不能少于6位");
            }
            u.addProperty("password", next);
            return null;
        });
        // ForgetPassRequest(phone, password, code): the field names are taken under either spelling.
        r.on("POST", "ucenter/login/verifycode/changePassword", c -> {
            String phone = c.str("mobile", "phone", "mobileNum");
            String next = plain(c.str("password", "passwordNew", "newPassword"));
            checkCode(phone, c.str("verifyCode", "code", "verifycode"), false);
            JsonObject u = userByMobile(phone);
            if (empty(next) || next.length() < 6) {
                throw fail("新密码不能少于6位");
            }
            sms.remove(phone);
            u.addProperty("password", next);
            return null;
        });

        // WeChat binding: the auth code the WeChat SDK hands over stands for the WeChat account.
        r.on("POST", "txgPcenter/MM/bindWechat", c -> {
            String code = c.str("code");
            if (empty(code)) {
                throw fail("微信授权失败");
            }
            JsonObject u = me(c);
            JsonObject other = first(users, x -> x.has("wechat") && code.equals(s(x.getAsJsonObject("wechat"), "openId")));
            if (other != null && other != u) {
                throw fail("该微信已绑定其他账号");
            }
            bindWechat(u, code);
            return null;
        });
        r.on("POST", "txgPcenter/MM/getBindWechatInfo", c -> {
            JsonObject u = me(c);
            if (!u.has("wechat")) {
                throw fail("未绑定微信");
            }
            return u.get("wechat");
        });
        r.on("POST", "txgPcenter/MM/removeBindWechat", c -> {
            if (me(c).remove("wechat") == null) {
                throw fail("未绑定微信");
            }
            return null;
        });

        // Stores and accounts.
        r.on("POST", "txgPcenter/LR/getLoginStoreList", c ->
                array(where(relations, "userId", s(session(c), "userId")).stream().map(this::storeView).collect(Collectors.toList())));
        r.on("POST", "txgPcenter/LR/getHomeInfo", c -> {
            JsonObject store = store(c, c.str("storeId"));
            JsonObject u = me(c);
            return obj("name", s(u, "name"), "mobile", s(u, "mobile"), "headImg", s(u, "headImg"),
                    "storeSize", where(relations, "userId", s(u, "userId")).size(),
                    "isVip", b(store, "isVip"), "vipEndTime", s(store, "vipEndTime"), "account", s(store, "account"),
                    "storeName", s(store, "storeName"), "storeIconUrl", s(store, "storeIconUrl"),
                    "isBindWechat", u.has("wechat") ? 1 : 0);
        });
        r.on("POST", "txgPcenter/LR/getStoreInfoAccount", c -> {
            JsonObject store = store(c, c.str("storeId"));
            return obj("account", store.get("account"), "commissionWait", store.get("commissionWait"),
                    "list", array(where(orders, "storeId", s(store, "storeId"))));
        });
        r.on("POST", "txgPcenter/employeeBalance/getUserAccount", c -> {
            JsonObject store = store(c, c.str("storeId"));
            JsonObject rel = relation(s(session(c), "userId"), s(store, "storeId"));
            return pick(rel, "account", "commissionFreeze", "commissionTask", "commissionYet");
        });
        r.on("POST", "txgPcenter/SM/applyWechatPay", c -> {
            JsonObject store = store(c, c.str("storeId"));
            double money = c.dbl("payMoney");
            if (money <= 0) {
                throw fail("请输入正确的金额");
            }
            String orderNo = nextId();
            orders.add(obj("orderNo", orderNo, "storeId", s(store, "storeId"), "payMoney", money,
                    "tradeType", c.str("tradeType"), "status", "NOTPAY", "createTime", now()));
            // The payment fields are made up here and signed with the seed secret; no payment
            // service is called, and nothing here moves the order past NOTPAY.
            JsonObject pay = obj("appId", s(store, "appId"), "partnerId", s(seed, "partnerId"), "prepayid", "wx" + orderNo + hex(6),
                    "noncestr", hex(8), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "packageValue", "Sign=WXPay");
            pay.addProperty("sign", sign(pay.toString()));
            return pay;
        });
        r.on("POST", "txgPcenter/baseVIP/isVip", c -> {
            JsonObject store = store(c, c.str("storeId"));
            return obj("isVip", b(store, "isVip"), "vipEndTime", s(store, "vipEndTime"));
        });
        r.on("POST", "txgPcenter/LR/getStoreNotifySetting", c -> {
            JsonObject store = store(c, c.str("storeId"));
            JsonObject setting = store.getAsJsonObject("notify").deepCopy();
            setting.addProperty("storeId", s(store, "storeId"));
            return setting;
        });
        r.on("POST", "txgPcenter/SM/updateStoreNotifySetting", c -> {
            JsonObject notify = store(c, c.str("storeId")).getAsJsonObject("notify");
            for (String key : c.json().keySet()) {
                if (key.startsWith("isOpen")) {
                    notify.addProperty(key, c.bool(key));
                }
            }
            return null;
        });
        r.on("POST", "txgPcenter/CM/setDownAudit", c -> {
            JsonObject store = store(c, c.str("storeId"));
            int value = c.num("isDownAudit", -1);
            if (value != 0 && value != 1) {
                throw fail("审核设置错误");
            }
            store.addProperty("isDownAudit", value);
            return null;
        });
        r.on("POST", "txgPcenter/CM/queryDownAudit", c -> pick(store(c, c.str("storeId")), "isDownAudit"));
        r.on("GET", "txgPcenter/SPS/checkSubjectInfo", c -> {
            JsonObject store = store(c, c.str("storeId"));
            if (!store.has("subject")) {
                throw fail("门店未提交认证资料");
            }
            return store.get("subject");
        });

        // Uploads: the file is kept in memory and served at the returned path; a video's length (fileTime) is not measured.
        r.on("POST", "txgGoods/GM/upFile", c -> {
            store(c, c.str("storeId"));
            StandInServer.Part file = first(c.parts(), p -> p.fileName != null);
            if (file == null || file.data.length == 0) {
                throw fail("请选择上传的文件");
            }
            String id = nextId();
            String name = file.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
            String path = "/upload/" + id + "/" + name;
            files.put(path, file.data);
            return obj("fileId", id, "fileName", file.fileName, "filePath", path, "fileTime", 0,
                    "fileType", c.str("fileType"), "m3u8VideoCode", c.str("m3u8VideoCode"));
        });

        // Share codes: each answer carries a QR code of the shared thing's link.
        r.on("POST", "txgBusiness/SM/shareStoreTwoCodeCreate", c -> storeCode(c, "store"));
        r.on("GET", "txgGoods/share/shareInviteDownStoreTwoCodeCreate", c -> storeCode(c, "invite"));
        r.on("POST", "txgPcenter/UC/shareCardTwoCodeCreate", c -> {
            JsonObject code = storeCode(c, "card");
            JsonObject u = me(c);
            code.addProperty("shareTitle", s(u, "name"));
            code.addProperty("shareDesc", s(u, "name") + "的名片");
            code.addProperty("imgBase64", qr(shareLink("card", s(u, "userId"), c), c.str("width")));
            return code;
        });
        r.on("POST", "txgGoods/share/shareGoodsPosterTwoCodeCreate", c -> {
            JsonObject store = store(c, c.str("storeId"));
            JsonObject g = storeGoods(store, c.str("goodsId"));
            return obj("goodsId", s(g, "goodsId"), "goodsName", s(g, "goodsName"), "imageUrl", s(g, "imageNameUrl"),
                    "price", s(g, "marketPrice"), "referPrice", s(g, "referPrice"), "activityType", n(g, "activityType"),
                    "storeId", s(store, "storeId"), "opUser", s(session(c), "userId"),
                    "imgBase64", qr(shareLink("goods", s(g, "goodsId"), c), c.str("width")));
        });
        r.on("POST", "txgBusiness/materialManagement/shareCouponTwoCodeCreate", c -> {
            JsonObject store = store(c, c.str("storeId"));
            JsonObject coupon = find(where(coupons, "storeId", s(store, "storeId")), "couponId", c.str("couponId"));
            if (coupon == null) {
                throw fail("优惠券不存在");
            }
            return obj("title", s(coupon, "couponName"), "videoCover", "",
                    "imgBase64", qr(shareLink("coupon", s(coupon, "couponId"), c), c.str("width")));
        });
        r.on("POST", "txgBusiness/materialManagement/shareFodderTwoCodeCreate", c -> {
            JsonObject store = store(c, c.str("storeId"));
            JsonObject video = find(where(videos, "storeId", s(store, "storeId")), "fodderId", c.str("fodderId"));
            if (video == null) {
                throw fail("素材不存在");
            }
            return obj("title", s(video, "title"), "videoCover", s(video, "videoCover"),
                    "imgBase64", qr(shareLink("fodder", s(video, "fodderId"), c), c.str("width")));
        });
        r.on("POST", "txgBusiness/materialManagement/shareSignupTwoCodeCreate", c -> {
            JsonObject store = store(c, c.str("storeId"));
            JsonObject activity = find(where(live.activities, "storeId", s(store, "storeId")), "applyActivityId", c.str("signupActivityId"));
            if (activity == null) {
                throw fail("报名活动不存在");
            }
            return obj("title", s(activity, "content"), "videoCover", s(activity, "posterImgUrl"),
                    "imgBase64", qr(shareLink("signup", s(activity, "applyActivityId"), c), c.str("width")));
        });
        r.on("POST", "txgLive/LV/getTencentSignInfo", c -> {
            JsonObject store = store(c, null);
            long t = System.currentTimeMillis() / 1000;
            String original = "secretId=" + s(seed, "partnerId") + "&currentTimeStamp=" + t + "&expireTime=" + (t + 86400)
                    + "&random=" + random.nextInt(Integer.MAX_VALUE) + "&storeId=" + s(store, "storeId");
            return obj("tencentSign", sign(original) + "." + Base64.getEncoder().encodeToString(original.getBytes(StandardCharsets.UTF_8)));
        });
        r.on("POST", "txgApplet/SG/getRelationByFodderOrGoods", c -> {
            JsonObject store = store(c, c.str("storeId"));
            String id = c.str("relationId");
            JsonObject video = find(where(videos, "storeId", s(store, "storeId")), "fodderId", id);
            JsonObject g = storeGoods(store, video != null ? s(video, "relationId") : id);
            return obj("goodsId", s(g, "goodsId"), "goodsName", s(g, "goodsName"), "goodsMainImage", s(g, "imageNameUrl"),
                    "price", g.get("marketPrice"), "referPrice", g.get("referPrice"), "eventsPrice", g.get("eventsPrice"),
                    "activityId", s(g, "activityId"), "activityType", n(g, "activityType"));
        });
        r.on("POST", "txgGoods/share/savePromoteData", c -> {
            store(c, c.str("storeId"));
            if (empty(c.str("relationId"))) {
                throw fail("缺少推广对象");
            }
            JsonObject record = c.json().deepCopy();
            record.addProperty("createTime", now());
            promotes.add(record);
            return null;
        });

        // The tianyu domain: the AI page for a known user, answered in the BaseResponseData shape.
        StandInServer.Handler tianyu = c -> {
            String userId = c.str("token_verify");
            JsonObject u = find(users, "userId", userId);
            JsonObject o = u == null ? obj("code", FAILED, "msg", "用户校验失败")
                    : obj("code", "000000", "msg", "校验成功", "result", "pass",
                    "url", server.baseUrl() + "/ai?user=" + userId + "&ticket=" + sign("ai:" + userId));
            return Reply.json(200, o);
        };
        r.on("POST", "check/token_verification", tianyu);
        r.on("GET", "ai", c -> {
            String userId = c.str("user");
            if (userId == null || !sign("ai:" + userId).equals(c.str("ticket")) || find(users, "userId", userId) == null) {
                return new Reply(403, "text/html;charset=UTF-8", "<html><body>校验失败</body></html>".getBytes(StandardCharsets.UTF_8));
            }
            String page = "<html><head><meta charset=\"utf-8\"><title>AI</title></head><body><h3>AI 助手</h3><p>"
                    + s(find(users, "userId", userId), "name") + "</p></body></html>";
            return new Reply(200, "text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
        });
    }

    private void bindWechat(JsonObject u, String code) {
        u.add("wechat", obj("openId", code, "nickName", "微信用户" + code.substring(Math.max(0, code.length() - 4)),
                "headImg", s(u, "headImg")));
    }

    JsonObject storeGoods(JsonObject store, String goodsId) throws Fail {
        JsonObject g = find(where(goods, "storeId", s(store, "storeId")), "goodsId", goodsId);
        if (g == null) {
            throw fail("商品不存在");
        }
        return g;
    }

    private JsonObject storeCode(Call c, String kind) throws Fail {
        JsonObject store = store(c, c.str("storeId"));
        return obj("storeId", s(store, "storeId"), "storeName", s(store, "storeName"), "storeIconUrl", s(store, "storeIconUrl"),
                "homePictureUrl", s(store, "homePictureUrl"), "shareTitle", s(store, "storeName"),
                "shareDesc", s(store, "shareDesc"), "opUser", s(session(c), "userId"),
                "imgBase64", qr(shareLink(kind, s(store, "storeId"), c), c.str("width")));
    }
}
