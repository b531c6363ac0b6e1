/*
 * Stand-in for the app's backend: the live-room endpoints (rooms, stream addresses, settings,
 * goods, coupons, draws, red packets, collect and like activities, pull tasks, relays). Room
 * status follows the app's screens: 5 not started, 1 live, 2 paused, 4 ended.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import standin.server.StandInServer.Call;
import standin.server.StandInServer.Fail;

import static standin.server.Backend.array;
import static standin.server.Backend.b;
import static standin.server.Backend.empty;
import static standin.server.Backend.fail;
import static standin.server.Backend.find;
import static standin.server.Backend.first;
import static standin.server.Backend.n;
import static standin.server.Backend.now;
import static standin.server.Backend.obj;
import static standin.server.Backend.page;
import static standin.server.Backend.pick;
import static standin.server.Backend.s;
import static standin.server.Backend.where;

/**
 * In-memory live-room backend. The constructor loads the shared LiveState and fills in stream
 * addresses, and routes() registers every endpoint on a StandInServer. Each handler reads a Call,
 * looks up and changes JsonObjects in the state lists, and fails with a message through fail().
 * Anchor-side calls go through ownRoom so they act only on the caller's stores. Viewer-side calls
 * use b.session and room() instead. Status changes reach clients through b.server.relay.
 */
final class LiveBackend {

    static final int NOT_STARTED = 5;
    static final int LIVE = 1;
    static final int PAUSED = 2;
    static final int ENDED = 4;
    /** Task status of a room that pushes from the camera; 0-2 are pull tasks (video list, relay, OBS). */
    static final int CAMERA = 4;

    /**
     * Fields returned by the base-info and follower routes; pick copies only these keys from the
     * room object.
     */
    static final String[] BASE_INFO = {"roomId", "title", "rtmp", "flv", "autoId", "remainLiveTime", "usedLiveTime",
            "liveStatus", "taskStatus", "followerAmount", "reserveTime", "imageUrl", "liveMode", "isHead"};
    /**
     * Fields of the store's currently open room returned by getStoreLivingRoomId, relay rooms
     * included.
     */
    static final String[] LIVING = {"autoId", "roomId", "rtmp", "rtmp1", "hls1", "rtm", "flv1", "udp1", "obs",
            "taskStatus", "liveStatus", "isHead", "isTurnLive"};
    /**
     * Serves two purposes: it is the whitelist copySettings copies from a request, and the set the
     * settings routes return. roomId and createTime are listed so they are returned, but
     * copySettings never overwrites them.
     */
    static final String[] SETTING = {"backgroundFileUrl", "backgroundType", "createTime", "drawType", "firstCommission",
            "imageUrl", "introImageUrl", "introTitle", "limitType", "miniAppShareImageUrl", "notice", "password", "payMoney",
            "roomId", "secondCommission", "title", "updateTime", "tryWatchTime", "virtualFollowerAmount", "isForward",
            "isPlayback", "isShare", "isVirtualFollower"};
    /**
     * Summary fields for room lists, reservations and relay creation.
     */
    static final String[] RELAY_ROOM = {"imageUrl", "liveMode", "liveStatus", "liveType", "reserveTime", "roomId", "title"};

    /**
     * The backend that owns users, stores, goods, coupons and the server; st is its live-room
     * state, which every route here mutates in place.
     */
    private final Backend b;
    private final Backend.LiveState st;

    LiveBackend(Backend backend) {
        // The constructor re-derives addresses for every stored room, so they point at the
        // server's current port rather than whatever was stored.
        b = backend;
        st = backend.live;
        st.rooms.values().forEach(this::addresses);
    }

    // ---- rooms ----

    private void addresses(JsonObject room) {
        String id = s(room, "roomId");
        String host = "127.0.0.1:" + b.server.port();
        String rtmp = "rtmp://" + host + "/live/" + id;
        String flv = b.server.baseUrl() + "/live/" + id + ".flv";
        String hls = b.server.baseUrl() + "/live/" + id + ".m3u8";
        String udp = "webrtc://" + host + "/live/" + id;
        Backend.merge(room, obj("rtmp", rtmp, "rtmp1", rtmp, "obs", rtmp, "rtm", "rtm://" + host + "/live/" + id,
                "flv", flv, "flv1", flv, "hls", hls, "hls1", hls, "udp", udp, "udp1", udp, "streamName", id));
    }

    private JsonObject newRoom(JsonObject store, String userId, int liveMode) {
        // Creates a not-started camera room for the store and registers it in st.rooms before
        // returning it. The title is the store name plus a fixed suffix, isHead is 1 for a header
        // store, and remainLiveTime is copied from the store at creation time.
        String id = b.nextId();
        JsonObject room = obj("roomId", id, "storeId", s(store, "storeId"), "userId", userId,
                "title", s(store, "storeName") + "的直播间", "imageUrl", "", "liveMode", liveMode, "liveType", 0,
                "liveStatus", NOT_STARTED, "taskStatus", CAMERA, "createTime", now(), "followerAmount", 0,
                "isHead", b(store, "isHeaderStore") ? 1 : 0, "isTurnLive", false, "drawType", 1, "limitType", 0,
                "remainLiveTime", n(store, "remainLiveTime"), "usedLiveTime", 0);
        addresses(room);
        st.rooms.put(id, room);
        return room;
    }

    JsonObject room(String roomId) throws Fail {
        // A null id is treated like an unknown one, so both fail with the same message instead of
        // a null lookup.
        JsonObject room = roomId == null ? null : st.rooms.get(roomId);
        if (room == null) {
            throw fail("直播间不存在");
        }
        return room;
    }

    /** A room of one of the caller's stores (what the anchor's calls need). */
    JsonObject ownRoom(Call c) throws Fail {
        // The room is looked up before the store check, so an unknown roomId fails as a missing
        // room whatever the caller's stores are.
        JsonObject room = room(c.str("roomId"));
        b.store(c, s(room, "storeId"));
        return room;
    }

    /** The store's newest room that has not ended; relay rooms count only when asked for. */
    private JsonObject openRoom(String storeId, boolean relays) {
        // Filters the rooms for this store, dropping ended rooms and, unless relays is true, relay
        // rooms. It then returns the last match in the list's order, or null when none is left.
        List<JsonObject> open = where(new ArrayList<>(st.rooms.values()), "storeId", storeId).stream()
                .filter(r -> n(r, "liveStatus") != ENDED && (relays || !b(r, "isTurnLive"))).collect(Collectors.toList());
        return open.isEmpty() ? null : open.get(open.size() - 1);
    }

    private void status(JsonObject room, int status, int socketType, String desc) {
        // Sets the status and broadcasts a message of the given socket type to the room, with null
        // as the second argument and 0 as the payload.
        room.addProperty("liveStatus", status);
        b.server.relay.broadcast(s(room, "roomId"), null, LiveRelay.message(socketType, desc, 0));
    }

    private void copySettings(JsonObject from, JsonObject room) throws Fail {
        // Copies only SETTING keys that are present and non-null in the request, so omitted keys
        // keep their old values.
        for (String key : SETTING) {
            if (from.has(key) && !from.get(key).isJsonNull() && !key.equals("roomId") && !key.equals("createTime")) {
                room.add(key, from.get(key));
            }
        }
        // limitType 1 requires a password and limitType 3 requires a positive payMoney. These
        // checks run on the merged room, so a value already stored satisfies them.
        if (n(room, "limitType") == 1 && empty(s(room, "password"))) {
            throw fail("请设置观看密码");
        }
        if (n(room, "limitType") == 3 && (empty(s(room, "payMoney")) || Double.parseDouble(s(room, "payMoney")) <= 0)) {
            throw fail("请设置观看金额");
        }
        room.addProperty("updateTime", now());
    }

    private JsonObject settingMessage(JsonObject room) {
        // The payload sent with a settings broadcast: the settings fields plus drawType at the top
        // level.
        return obj("liveRoomSettings", pick(room, SETTING), "drawType", n(room, "drawType"));
    }

    private String viewerName(String openId) {
        // Resolves a viewer's display name through the openId relation and then the user record.
        // When no relation exists, it falls back to the openId itself.
        JsonObject rel = find(b.relations, "openId", openId);
        return rel != null ? s(find(b.users, "userId", s(rel, "userId")), "name") : openId;
    }

    // ---- goods and coupons ----

    private JsonObject goodsView(JsonObject entry) {
        // Returns a copy of the room-goods entry with a goodsInfo object taken from the goods
        // catalogue. imageUrl comes from the catalogue's imageNameUrl, and the stored entry is not
        // modified.
        JsonObject g = find(b.goods, "goodsId", s(entry, "goodsId"));
        JsonObject v = entry.deepCopy();
        v.add("goodsInfo", obj("goodsId", s(g, "goodsId"), "goodsName", s(g, "goodsName"), "imageUrl", s(g, "imageNameUrl"),
                "marketPrice", s(g, "marketPrice"), "referPrice", s(g, "referPrice"), "orderCount", s(g, "orderCount"),
                "packageNum", s(g, "packageNum"), "specificNum", s(g, "specificNum"), "isPopularize", n(g, "isPopularize")));
        return v;
    }

    private JsonObject roomGoods(JsonObject room, String goodsId) throws Fail {
        // Matches on both room and goods id. A null goodsId never matches, so it fails with the
        // same message as an absent goods entry.
        JsonObject entry = first(st.roomGoods, e -> s(room, "roomId").equals(s(e, "roomId")) && goodsId != null && goodsId.equals(s(e, "goodsId")));
        if (entry == null) {
            throw fail("直播间没有该商品");
        }
        return entry;
    }

    private void addGoods(JsonObject room, JsonObject g, String userId, boolean hidden, boolean pause) {
        // Skips goods already in the room, so re-adding keeps the existing entry and its hidden
        // and pause flags. New entries start with isExplain false.
        if (first(st.roomGoods, e -> s(room, "roomId").equals(s(e, "roomId")) && s(g, "goodsId").equals(s(e, "goodsId"))) == null) {
            st.roomGoods.add(obj("autoId", b.nextId(), "roomId", s(room, "roomId"), "storeId", s(g, "storeId"), "userId", userId,
                    "createUser", userId, "goodsId", s(g, "goodsId"), "createTime", now(),
                    "isHidden", hidden, "isPause", pause, "isExplain", false));
        }
    }

    /** LiveAddShopRequest: the goods of liveGoodsList, or the single goodsId. */
    private List<JsonObject> requestedGoods(Call c) {
        // liveGoodsList wins when it is an array. Otherwise a single goodsId is wrapped as one
        // entry. With neither, the list is empty and callers reject the request.
        List<JsonObject> out = new ArrayList<>();
        JsonElement list = c.json().get("liveGoodsList");
        if (list != null && list.isJsonArray()) {
            list.getAsJsonArray().forEach(e -> out.add(e.getAsJsonObject()));
        } else if (!empty(c.str("goodsId"))) {
            out.add(obj("goodsId", c.str("goodsId")));
        }
        return out;
    }

    private JsonObject coupon(String storeId, String couponId) throws Fail {
        // Finds the coupon only within the given store, so another store's coupon id fails here.
        JsonObject coupon = first(b.coupons, x -> s(x, "storeId").equals(storeId) && s(x, "couponId").equals(couponId));
        if (coupon == null) {
            throw fail("优惠券不存在");
        }
        return coupon;
    }

    private int allotted(String couponId) {
        // Sums allotCount for this coupon across every room, not just one. With couponCount 100
        // and rooms allotted 30 and 20, callers compute 100 - 50 = 50 remaining.
        return where(st.roomCoupons, "couponId", couponId).stream().mapToInt(e -> n(e, "allotCount")).sum();
    }

    // ---- draws ----

    private JsonObject drawView(JsonObject draw) {
        // Settles the draw first so an expired draw is shown as finished with its winners. The
        // view is then a copy with prizes, seconds left and server time added.
        settle(draw);
        JsonObject v = draw.deepCopy();
        v.add("prizeList", array(where(st.prizes, "drawActivityId", s(draw, "drawActivityId"))));
        v.addProperty("countDown", countDown(draw));
        v.addProperty("serverTime", now());
        return v;
    }

    private static int countDown(JsonObject draw) {
        // The end time is beginMillis plus afterOnTime seconds. For afterOnTime 60 and a start 45
        // s ago, end - now is 15000 ms, giving 15. Past the end the result is clamped to 0.
        long end = Long.parseLong(s(draw, "beginMillis")) + n(draw, "afterOnTime") * 1000L;
        return (int) Math.max(0, (end - System.currentTimeMillis()) / 1000);
    }

    /** Once a running draw's time is up (or it is closed), its prizes go to the room's viewers. */
    private void settle(JsonObject draw) {
        // Only running draws (status 1) whose countdown has reached 0 are finished, so calling
        // this repeatedly is harmless.
        if (n(draw, "status") != 1 || countDown(draw) > 0) {
            return;
        }
        finish(draw);
    }

    private void finish(JsonObject draw) {
        // Marks the draw finished and hands prizes to a shuffled copy of the room's viewers. Each
        // viewer is removed from the pool when they win, so nobody wins twice in one draw. Prizes
        // are filled in list order from usedAmount up to amount until the pool runs out. With 3
        // viewers and two prizes of amount 2, the first gets 2 winners and the second 1.
        draw.addProperty("status", 2);
        JsonObject room = st.rooms.get(s(draw, "roomId"));
        List<String> pool = new ArrayList<>();
        if (room.has("viewers")) {
            room.getAsJsonArray("viewers").forEach(e -> pool.add(e.getAsString()));
        }
        Collections.shuffle(pool, b.random);
        for (JsonObject prize : where(st.prizes, "drawActivityId", s(draw, "drawActivityId"))) {
            for (int i = n(prize, "usedAmount"); i < n(prize, "amount") && !pool.isEmpty(); i++) {
                String openId = pool.remove(0);
                st.winners.add(obj("recordId", b.nextId(), "drawActivityId", s(draw, "drawActivityId"), "roomId", s(draw, "roomId"),
                        "prizeId", s(prize, "prizeId"), "title", s(prize, "title"), "imageUrl", s(prize, "imageUrl"),
                        "openId", openId, "name", viewerName(openId), "createTime", now()));
                prize.addProperty("usedAmount", n(prize, "usedAmount") + 1);
                prize.addProperty("winCount", n(prize, "winCount") + 1);
            }
        }
    }

    private JsonObject draw(JsonObject room, String drawActivityId) throws Fail {
        // The draw must belong to the given room, so an id from another room fails as missing.
        JsonObject draw = first(st.draws, d -> s(d, "drawActivityId").equals(drawActivityId) && s(d, "roomId").equals(s(room, "roomId")));
        if (draw == null) {
            throw fail("抽奖活动不存在");
        }
        return draw;
    }

    private static JsonObject pageOf(List<JsonObject> list, Call c) {
        // totalRecord is the full list size, while details holds only the requested page.
        // pageIndex defaults to 1 and pageSize to 0 when absent.
        return obj("totalRecord", list.size(), "details", array(page(list, c.num("pageIndex", 1), c.num("pageSize", 0))));
    }

    // ---- pull tasks ----

    private JsonObject task(JsonObject room) throws Fail {
        // Returns the room's first pull task; the add route removes older ones, so a room keeps at
        // most one.
        JsonObject task = find(st.tasks, "roomId", s(room, "roomId"));
        if (task == null) {
            throw fail("转播任务不存在");
        }
        return task;
    }

    private List<JsonObject> roomVideos(JsonObject room) {
        // All of the room's pull videos: list videos (videoType 1) and the external one (videoType
        // 2).
        return where(st.roomVideos, "roomId", s(room, "roomId"));
    }

    // ---- routes ----

    void routes(StandInServer r) {
        // Rooms: opening, reserving, listing, pushing, pausing and closing.
        r.on("GET", "txgLive/LM/getLiveRoomBaseInfo", c -> {
            // Reuses the store's open non-relay room, or creates one when there is none. isForward
            // and isShare are set only on creation and become false when the parameter is missing,
            // because Boolean.TRUE.equals treats null as false.
            JsonObject store = b.store(c, c.str("storeId"));
            JsonObject room = openRoom(s(store, "storeId"), false);
            if (room == null) {
                room = newRoom(store, s(b.session(c), "userId"), c.num("liveMode", 1));
                room.addProperty("isForward", Boolean.TRUE.equals(c.bool("isForward")));
                room.addProperty("isShare", Boolean.TRUE.equals(c.bool("isShare")));
            }
            return pick(room, BASE_INFO);
        });
        r.on("GET", "txgLive/LM/getStoreLivingRoomId", c -> {
            // Unlike base info, this lookup includes relay rooms, and the response is null when
            // the store has no open room.
            JsonObject room = openRoom(s(b.store(c, c.str("storeId")), "storeId"), true);
            return room == null ? null : pick(room, LIVING);
        });
        r.on("POST", "txgLive/LM/createReserveLiveRoom", c -> {
            JsonObject store = b.store(c, c.str("storeId"));
            // Title and reserveTime are checked before any room is created or looked up.
            if (empty(c.str("title"))) {
                throw fail("请输入直播标题");
            }
            if (empty(c.str("reserveTime"))) {
                throw fail("请选择预约时间");
            }
            JsonObject room;
            // Without a roomId a fresh room is made. With one, it must be the caller's and not
            // live, paused or ended.
            if (empty(c.str("roomId"))) {
                room = newRoom(store, s(b.session(c), "userId"), 1);
            } else {
                room = ownRoom(c);
                if (n(room, "liveStatus") == LIVE || n(room, "liveStatus") == PAUSED || n(room, "liveStatus") == ENDED) {
                    throw fail("该直播间不能预约");
                }
            }
            // Settings are copied first, then the room is forced back to not started with the new
            // reservation time.
            copySettings(c.json(), room);
            room.addProperty("reserveTime", c.str("reserveTime"));
            room.addProperty("liveStatus", NOT_STARTED);
            return pick(room, RELAY_ROOM);
        });
        r.on("GET", "txgLive/LM/closeReserveLiveRoom", c -> {
            JsonObject room = ownRoom(c);
            // Only a not-started room with a reservation time can be cancelled. It moves straight
            // to ENDED without any broadcast.
            if (n(room, "liveStatus") != NOT_STARTED || empty(s(room, "reserveTime"))) {
                throw fail("直播间未预约");
            }
            room.addProperty("liveStatus", ENDED);
            return null;
        });
        // The store's rooms, newest first (the relay center's list).
        r.on("GET", "txgLive/ZBM/getRebroadcastLiveList", c -> {
            // Lists every room of the store, including ended and relay rooms.
            List<JsonObject> list = where(new ArrayList<>(st.rooms.values()), "storeId", s(b.store(c, c.str("storeId")), "storeId"));
            Collections.reverse(list);
            return array(list.stream().map(x -> pick(x, RELAY_ROOM)).collect(Collectors.toList()));
        });
        r.on("POST", "txgLive/LM/livePlugOrPullCreateAddress", c -> {
            JsonObject room = ownRoom(c);
            // Starting is idempotent: a live room only returns its addresses. A not-started or
            // paused room gets a new startTime and moves to LIVE with a type-13 broadcast, while
            // an ended room is refused.
            int status = n(room, "liveStatus");
            if (status == ENDED) {
                throw fail("直播已结束");
            }
            if (status != LIVE) {
                room.addProperty("startTime", now());
                status(room, LIVE, 13, "直播已开始");
            }
            return pick(room, "flv1", "hls1", "obs", "rtm", "rtmp", "rtmp1", "udp1");
        });
        r.on("PUT", "live/live/pause", c -> {
            JsonObject room = ownRoom(c);
            // LIVE moves to PAUSED with a type-9 broadcast. A room that is already paused returns
            // unchanged, and any other status fails.
            if (n(room, "liveStatus") == LIVE) {
                status(room, PAUSED, 9, "直播已暂停");
            } else if (n(room, "liveStatus") != PAUSED) {
                throw fail("直播未开始");
            }
            return pick(room, "roomId", "liveStatus");
        });
        r.on("PUT", "live/live/close", c -> {
            JsonObject room = ownRoom(c);
            // Any status but ENDED can be closed, including not started and paused.
            if (n(room, "liveStatus") == ENDED) {
                throw fail("直播已结束");
            }
            room.addProperty("endTime", now());
            room.addProperty("liveStatus", ENDED);
            // Viewers only: a relay anchor's screen ends its room again on 11.
            b.server.relay.toViewers(s(room, "roomId"), LiveRelay.message(11, "直播已结束", 0));
            return null;
        });
        r.on("POST", "live/live/room/liveNow", c -> {
            JsonObject room = ownRoom(c);
            JsonObject v = pick(room, "flv", "hls", "roomId", "rtmp", "storeId", "streamName", "udp");
            // isUse is 1 only while the room is LIVE; paused or not-started rooms report 0.
            v.addProperty("isUse", n(room, "liveStatus") == LIVE ? 1 : 0);
            return v;
        });
        r.on("GET", "live/live/room/follower", c -> {
            // Viewer side: no store ownership is checked. When an openId is given, it is passed to
            // b.viewer for the room before the base info is returned.
            b.session(c);
            JsonObject room = room(c.str("roomId"));
            if (!empty(c.str("openId"))) {
                b.viewer(s(room, "roomId"), c.str("openId"));
            }
            return pick(room, BASE_INFO);
        });

        // Room settings and switches.
        r.on("GET", "live/live/setting", c -> pick(ownRoom(c), SETTING));
        StandInServer.Handler saveSettings = c -> {
            // Shared by the POST and PUT routes. After saving, it broadcasts a type-7 message for
            // relay rooms or a type-6 message otherwise, carrying settingMessage.
            JsonObject room = ownRoom(c);
            copySettings(c.json(), room);
            b.server.relay.broadcast(s(room, "roomId"), null, LiveRelay.message(b(room, "isTurnLive") ? 7 : 6, "直播间设置", settingMessage(room)));
            return null;
        };
        r.on("POST", "live/live/saveLiveRoomSettings", saveSettings);
        r.on("PUT", "live/live/updateLiveRoomSettings", saveSettings);
        r.on("POST", "live/live/room/updateDrawType", c -> {
            JsonObject room = ownRoom(c);
            // A missing drawType reads as 0 and is rejected; only 1 and 2 are stored.
            int type = c.num("drawType", 0);
            if (type != 1 && type != 2) {
                throw fail("抽奖方式错误");
            }
            room.addProperty("drawType", type);
            return null;
        });
        r.on("PUT", "live/live/isApply", c -> {
            JsonObject room = ownRoom(c);
            // A missing isApply counts as false. The room flag, and the activity's apply and
            // enable flags, all follow the same value.
            boolean apply = Boolean.TRUE.equals(c.bool("isApply"));
            room.addProperty("isApply", apply);
            JsonObject activity = find(st.activities, "roomId", s(room, "roomId"));
            // The first call for a room creates its sign-up activity with an empty content and
            // poster, so later calls only toggle it.
            if (activity == null) {
                activity = obj("applyActivityId", b.nextId(), "roomId", s(room, "roomId"), "storeId", s(room, "storeId"),
                        "userId", s(b.session(c), "userId"), "content", "", "posterImgUrl", "", "enable", true);
                st.activities.add(activity);
            }
            activity.addProperty("apply", apply);
            activity.addProperty("enable", apply);
            return null;
        });
        r.on("PUT", "live/live/isCollect", c -> {
            JsonObject room = ownRoom(c);
            // Switching off resets every collect activity of the room to status 0 with get false.
            // Switching on sets only the room flag; the collect routes start an activity.
            boolean on = Boolean.TRUE.equals(c.bool("isCollect"));
            room.addProperty("isCollect", on);
            if (!on) {
                where(st.collects, "roomId", s(room, "roomId")).forEach(x -> {
                    x.addProperty("status", 0);
                    x.addProperty("get", false);
                });
            }
            return null;
        });
        r.on("POST", "live/live/ban/all/chat", c -> {
            // Sets the room flag and sends a type-15 message to viewers only, not to the anchor.
            JsonObject room = ownRoom(c);
            room.addProperty("chatBanned", true);
            b.server.relay.toViewers(s(room, "roomId"), LiveRelay.message(15, "全员禁言", null));
            return null;
        });
        r.on("POST", "live/live/cancel/ban/all/chat", c -> {
            JsonObject room = ownRoom(c);
            // Clears the flag with the same type-15 message type as the ban, but a different
            // description.
            room.addProperty("chatBanned", false);
            b.server.relay.toViewers(s(room, "roomId"), LiveRelay.message(15, "解除禁言", null));
            return null;
        });

        // Sharing a room.
        r.on("POST", "txgLive/FXM/shareLiveTwoCodeCreate", c -> {
            // The share time is the reservation time when set, else the creation time. The QR code
            // encodes the share link at the requested width.
            b.session(c);
            JsonObject room = room(c.str("roomId"));
            String time = empty(s(room, "reserveTime")) ? s(room, "createTime") : s(room, "reserveTime");
            return obj("roomId", s(room, "roomId"), "title", s(room, "title"), "imageUrl", s(room, "imageUrl"), "createTime", time,
                    "imgBase64", Backend.qr(b.shareLink("live", s(room, "roomId"), c), c.str("width")));
        });
        r.on("GET", "txgLive/FXM/shareLiveWxInfo", c -> {
            // Viewer side: any session may share any room. The QR code here uses no width
            // argument, and the share text starts with the room's store name.
            b.session(c);
            JsonObject room = room(c.str("roomId"));
            JsonObject store = find(b.stores, "storeId", s(room, "storeId"));
            String link = b.shareLink("live", s(room, "roomId"), c);
            return obj("roomId", s(room, "roomId"), "type", "live", "title", s(room, "title"), "shareTitle", s(room, "title"),
                    "shareContent", s(store, "storeName") + "邀请你观看直播", "shareLink", link, "imageUrl", s(room, "imageUrl"),
                    "shareImage", s(room, "imageUrl"), "miniProgramPath", "pages/live/index?roomId=" + s(room, "roomId"),
                    "hdImageBase64", Backend.qr(link, null));
        });

        // Room goods.
        r.on("POST", "txgGoods/GetGoodsInfo/getGoodsList", c -> {
            // Lists the store's goods, filtered by a case-sensitive substring of the name when a
            // keyword is given. isChoose marks goods already in roomId; with no roomId, every
            // isChoose is false.
            JsonObject store = b.store(c, c.str("storeId"));
            String keyword = c.str("keyword");
            String roomId = c.str("roomId");
            List<JsonObject> list = where(b.goods, "storeId", s(store, "storeId")).stream()
                    .filter(g -> keyword == null || s(g, "goodsName").contains(keyword)).map(g -> {
                        JsonObject v = g.deepCopy();
                        v.addProperty("isChoose", first(st.roomGoods, e -> s(e, "roomId").equals(roomId) && s(e, "goodsId").equals(s(g, "goodsId"))) != null);
                        return v;
                    }).collect(Collectors.toList());
            // Only records is returned here, with no total count.
            return obj("records", array(page(list, c.num("pageIndex", 1), c.num("pageSize", 0))));
        });
        r.on("GET", "live/goods", c -> {
            // Room goods in insertion order, each expanded by goodsView. totalRecord counts all of
            // them, and the page sits under details.liveGoodsList.
            b.session(c);
            JsonObject room = room(c.str("roomId"));
            List<JsonObject> list = where(st.roomGoods, "roomId", s(room, "roomId")).stream().map(this::goodsView).collect(Collectors.toList());
            return obj("totalRecord", list.size(),
                    "details", obj("liveGoodsList", array(page(list, c.num("pageIndex", 1), c.num("pageSize", 0)))));
        });
        r.on("POST", "live/goods", c -> {
            JsonObject room = ownRoom(c);
            List<JsonObject> wanted = requestedGoods(c);
            // An empty request fails before anything is looked up.
            if (wanted.isEmpty()) {
                throw fail("请选择商品");
            }
            String userId = s(b.session(c), "userId");
            JsonObject store = find(b.stores, "storeId", s(room, "storeId"));
            // The first loop runs b.storeGoods on every id before the second adds any. If one id
            // fails there, the room's goods stay unchanged.
            for (JsonObject w : wanted) {
                b.storeGoods(store, s(w, "goodsId"));
            }
            for (JsonObject w : wanted) {
                addGoods(room, b.storeGoods(store, s(w, "goodsId")), userId, b(w, "isHidden"), b(w, "isPause"));
            }
            return null;
        });
        r.on("DELETE", "live/goods", c -> {
            JsonObject room = ownRoom(c);
            List<JsonObject> wanted = requestedGoods(c);
            if (wanted.isEmpty()) {
                throw fail("请选择商品");
            }
            // Each id must be in the room. If one is missing, the removals before it stay done and
            // the rest are skipped.
            for (JsonObject w : wanted) {
                st.roomGoods.remove(roomGoods(room, s(w, "goodsId")));
            }
            return null;
        });
        r.on("PUT", "live/goods/pause", c -> {
            JsonObject entry = roomGoods(ownRoom(c), c.str("goodsId"));
            Boolean pause = c.bool("pause");
            // An explicit pause value is applied; without one, the current flag is toggled.
            entry.addProperty("isPause", pause != null ? pause : !b(entry, "isPause"));
            return null;
        });
        r.on("PUT", "live/goods/hidden", c -> {
            JsonObject entry = roomGoods(ownRoom(c), c.str("goodsId"));
            Boolean hidden = c.bool("hidden");
            // Toggles the flag when no value is given. Hiding the goods currently being explained
            // is refused, but unhiding it is allowed.
            boolean next = hidden != null ? hidden : !b(entry, "isHidden");
            if (next && b(entry, "isExplain")) {
                throw fail("讲解中的商品不能隐藏");
            }
            entry.addProperty("isHidden", next);
            return null;
        });
        r.on("POST", "live/goods/explain", c -> {
            JsonObject room = ownRoom(c);
            JsonObject entry = roomGoods(room, c.str("goodsId"));
            // Only isExplain == 1 turns explaining on. Every goods in the room is cleared first,
            // so at most one is explained at a time. Turning on sends type 17 with the goods'
            // name, image and prices; turning off sends type 18.
            boolean on = c.num("isExplain", 0) == 1;
            where(st.roomGoods, "roomId", s(room, "roomId")).forEach(e -> e.addProperty("isExplain", false));
            entry.addProperty("isExplain", on);
            JsonObject g = find(b.goods, "goodsId", s(entry, "goodsId"));
            b.server.relay.broadcast(s(room, "roomId"), null, on
                    ? LiveRelay.message(17, "讲解商品", obj("goodsName", s(g, "goodsName"), "imageUrl", s(g, "imageNameUrl"),
                    "marketPrice", s(g, "marketPrice"), "referPrice", s(g, "referPrice")))
                    : LiveRelay.message(18, "结束讲解", null));
            return null;
        });

        // Coupons: the store's coupons, those added to a room, and the stock handed out there.
        r.on("GET", "live/coupon/all", c -> {
            // A storeId that names no existing store is passed to b.store as null instead of as
            // given.
            JsonObject store = b.store(c, find(b.stores, "storeId", c.str("storeId")) != null ? c.str("storeId") : null);
            String roomId = c.str("roomId");
            List<JsonObject> list = where(b.coupons, "storeId", s(store, "storeId")).stream().map(x -> {
                JsonObject v = x.deepCopy();
                // couponCount is the stock left after the allotments of all rooms; isChoose marks
                // coupons already added to roomId.
                v.addProperty("couponCount", n(x, "couponCount") - allotted(s(x, "couponId")));
                v.addProperty("isChoose", first(st.roomCoupons, e -> s(e, "roomId").equals(roomId) && s(e, "couponId").equals(s(x, "couponId"))) != null);
                return v;
            }).collect(Collectors.toList());
            return array(page(list, c.num("pageIndex", 1), c.num("pageSize", 0)));
        });
        r.on("POST", "live/coupon", c -> {
            JsonObject room = ownRoom(c);
            JsonElement list = c.json().get("liveCouponList");
            // A missing, non-array or empty liveCouponList is rejected.
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
                throw fail("请选择优惠券");
            }
            // Every coupon is checked against the room's store before any is added, so one bad id
            // adds nothing.
            for (JsonElement e : list.getAsJsonArray()) {
                coupon(s(room, "storeId"), s(e.getAsJsonObject(), "couponId"));
            }
            for (JsonElement e : list.getAsJsonArray()) {
                String couponId = s(e.getAsJsonObject(), "couponId");
                // Coupons already in the room are skipped, and new entries start with nothing
                // allotted.
                if (first(st.roomCoupons, x -> s(x, "roomId").equals(s(room, "roomId")) && s(x, "couponId").equals(couponId)) == null) {
                    st.roomCoupons.add(obj("roomId", s(room, "roomId"), "storeId", s(room, "storeId"), "couponId", couponId,
                            "allotCount", 0, "createTime", now()));
                }
            }
            return null;
        });
        r.on("GET", "live/coupon", c -> {
            JsonObject room = ownRoom(c);
            List<JsonObject> list = where(st.roomCoupons, "roomId", s(room, "roomId")).stream().map(e -> {
                JsonObject v = find(b.coupons, "couponId", s(e, "couponId")).deepCopy();
                // Remaining stock as in coupon/all; couponGetCount is always 0 in this backend.
                v.addProperty("couponCount", n(v, "couponCount") - allotted(s(e, "couponId")));
                v.addProperty("couponGetCount", 0);
                return v;
            }).collect(Collectors.toList());
            return pageOf(list, c);
        });
        r.on("DELETE", "live/coupon", c -> {
            JsonObject room = ownRoom(c);
            JsonObject entry = first(st.roomCoupons, x -> s(x, "roomId").equals(s(room, "roomId")) && s(x, "couponId").equals(c.str("couponId")));
            if (entry == null) {
                throw fail("直播间没有该优惠券");
            }
            st.roomCoupons.remove(entry);
            return null;
        });
        r.on("POST", "live/coupon/allot", c -> {
            JsonObject room = ownRoom(c);
            JsonObject coupon = coupon(s(room, "storeId"), c.str("couponId"));
            // The count must be positive and no more than the stock left across all rooms. With
            // couponCount 100 and 80 already allotted, a request for 30 fails because 30 > 20.
            int count = c.num("couponCount", 0);
            if (count <= 0) {
                throw fail("请输入发放数量");
            }
            if (count > n(coupon, "couponCount") - allotted(s(coupon, "couponId"))) {
                throw fail("优惠券库存不足");
            }
            JsonObject entry = first(st.roomCoupons, x -> s(x, "roomId").equals(s(room, "roomId")) && s(x, "couponId").equals(s(coupon, "couponId")));
            // Allotting also adds the coupon to the room when it was not there yet.
            if (entry == null) {
                entry = obj("roomId", s(room, "roomId"), "storeId", s(room, "storeId"), "couponId", s(coupon, "couponId"),
                        "allotCount", 0, "createTime", now());
                st.roomCoupons.add(entry);
            }
            entry.addProperty("allotCount", n(entry, "allotCount") + count);
            return null;
        });

        // Draws and their prizes.
        r.on("POST", "live/draw", c -> {
            JsonObject room = ownRoom(c);
            // Checks the name, a positive afterOnTime in seconds, and, for limitType 2, that
            // goodsId is in the room.
            if (empty(c.str("activityName"))) {
                throw fail("请输入抽奖活动名称");
            }
            if (c.num("afterOnTime", 0) <= 0) {
                throw fail("请设置开奖时间");
            }
            if (c.num("limitType", 0) == 2) {
                roomGoods(room, c.str("goodsId"));
            }
            where(st.draws, "roomId", s(room, "roomId")).forEach(this::settle);
            // Expired draws were settled just before this check, so only a draw still counting
            // down blocks a new one.
            if (first(st.draws, d -> s(d, "roomId").equals(s(room, "roomId")) && n(d, "status") == 1) != null) {
                throw fail("当前已有进行中的抽奖");
            }
            String userId = s(b.session(c), "userId");
            // beginMillis is stored as a string of epoch milliseconds for countDown. A missing
            // limitType is stored as 1.
            st.draws.add(obj("drawActivityId", b.nextId(), "roomId", s(room, "roomId"), "storeId", s(room, "storeId"),
                    "activityName", c.str("activityName"), "afterOnTime", c.num("afterOnTime", 0), "limitType", c.num("limitType", 1),
                    "goodsId", c.str("goodsId"), "beginTime", now(), "beginMillis", String.valueOf(System.currentTimeMillis()),
                    "createTime", now(), "createUser", userId, "status", 1, "source", 1));
            return null;
        });
        r.on("POST", "live/draw/add/prize", c -> {
            JsonObject room = ownRoom(c);
            // The draw must belong to the caller's room, and the new prize starts with no winners.
            JsonObject draw = draw(room, c.str("drawActivityId"));
            if (empty(c.str("title"))) {
                throw fail("请输入奖品名称");
            }
            if (c.num("amount", 0) <= 0) {
                throw fail("请输入奖品数量");
            }
            String userId = s(b.session(c), "userId");
            st.prizes.add(obj("prizeId", b.nextId(), "drawActivityId", s(draw, "drawActivityId"), "roomId", s(room, "roomId"),
                    "storeId", s(room, "storeId"), "title", c.str("title"), "imageUrl", c.str("imageUrl"), "amount", c.num("amount", 0),
                    "usedAmount", 0, "winCount", 0, "goodsId", c.str("goodsId"), "createTime", now(), "createUser", userId, "userId", userId));
            return null;
        });
        r.on("POST", "live/draw/update/prize", c -> {
            JsonObject room = ownRoom(c);
            // The prize is matched by id and room only, so a prize can be edited after its draw
            // has finished.
            JsonObject prize = first(st.prizes, p -> s(p, "prizeId").equals(c.str("prizeId")) && s(p, "roomId").equals(s(room, "roomId")));
            if (prize == null) {
                throw fail("奖品不存在");
            }
            if (!empty(c.str("title"))) {
                prize.addProperty("title", c.str("title"));
            }
            if (c.str("amount") != null) {
                // A new amount must be positive and no smaller than the prizes already won. With
                // usedAmount 3, an amount of 2 fails.
                if (c.num("amount", 0) < n(prize, "usedAmount") || c.num("amount", 0) <= 0) {
                    throw fail("奖品数量错误");
                }
                prize.addProperty("amount", c.num("amount", 0));
            }
            // imageUrl is replaced whenever the key is present, even with an empty string, whereas
            // title ignores empty values.
            if (c.str("imageUrl") != null) {
                prize.addProperty("imageUrl", c.str("imageUrl"));
            }
            return null;
        });
        r.on("PUT", "live/draw/close", c -> {
            JsonObject draw = draw(ownRoom(c), c.str("drawActivityId"));
            // Closing finishes a running draw at once, before its countdown ends, and picks
            // winners the same way as settle.
            if (n(draw, "status") != 1) {
                throw fail("抽奖已结束");
            }
            finish(draw);
            return null;
        });
        r.on("GET", "live/draw", c -> {
            JsonObject room = ownRoom(c);
            // Each draw is settled and expanded, and the list is reversed from st.draws order
            // before paging.
            List<JsonObject> list = where(st.draws, "roomId", s(room, "roomId")).stream().map(this::drawView).collect(Collectors.toList());
            Collections.reverse(list);
            return pageOf(list, c);
        });
        r.on("GET", "live/draw/get/draw/all/winning/record", c -> {
            JsonObject room = ownRoom(c);
            where(st.draws, "roomId", s(room, "roomId")).forEach(this::settle);
            // The room's draws are settled first so winners of draws that just expired are
            // included.
            return pageOf(where(st.winners, "roomId", s(room, "roomId")), c);
        });
        r.on("GET", "live/draw/get/draw/all/follower/record", c -> {
            JsonObject room = ownRoom(c);
            // One record per entry in the room's viewers array, named through viewerName; an empty
            // list when the room has none.
            List<JsonObject> list = new ArrayList<>();
            if (room.has("viewers")) {
                room.getAsJsonArray("viewers").forEach(e -> list.add(obj("openId", e.getAsString(), "name", viewerName(e.getAsString()),
                        "roomId", s(room, "roomId"))));
            }
            return pageOf(list, c);
        });

        // Red packets, paid from the store's balance.
        r.on("POST", "live/red/envelop", c -> {
            JsonObject room = ownRoom(c);
            JsonObject store = find(b.stores, "storeId", s(room, "storeId"));
            int count = c.num("envelopeCount", 0);
            // totalMoney is rounded to a whole unit: 2.4 becomes 2 and 2.6 becomes 3.
            int money = (int) Math.round(c.dbl("totalMoney"));
            if (count <= 0) {
                throw fail("请输入红包个数");
            }
            if (money <= 0) {
                throw fail("请输入红包金额");
            }
            // Each packet must get at least one hundredth. With money 2 and 250 packets, 200 < 250
            // fails.
            if (money * 100 < count) {
                throw fail("单个红包金额不能少于0.01元");
            }
            if (store.get("account").getAsDouble() < money) {
                throw fail("账户余额不足");
            }
            // The whole amount is taken from the store's account when the packets are created.
            store.addProperty("account", store.get("account").getAsDouble() - money);
            String userId = s(b.session(c), "userId");
            // The packets open afterOnTime seconds from now; beginTime stores that moment
            // formatted by Backend.time.
            long begin = System.currentTimeMillis() + c.num("afterOnTime", 0) * 1000L;
            st.envelopes.add(obj("redEnvelopeId", b.nextId(), "roomId", s(room, "roomId"), "storeId", s(room, "storeId"),
                    "userId", userId, "createUser", userId, "envelopeName", empty(c.str("envelopeName")) ? "恭喜发财" : c.str("envelopeName"),
                    "envelopeCount", count, "remainEnvelopeCount", count, "totalMoney", money, "remainMoney", money,
                    "afterOnTime", c.num("afterOnTime", 0), "type", c.num("type", 1), "status", 1, "createTime", now(),
                    "beginTime", Backend.time(begin)));
            return null;
        });
        r.on("GET", "live/red/envelop/room/envelopes", c -> {
            // The room's red packets in reverse order of st.envelopes.
            List<JsonObject> list = where(st.envelopes, "roomId", s(ownRoom(c), "roomId"));
            Collections.reverse(list);
            return array(list);
        });
        r.on("GET", "live/red/envelop/all/grab/record", c -> array(where(st.grabs, "roomId", s(ownRoom(c), "roomId"))));

        // Collect-likes activities and likes. POST adds and PUT updates; either updates the
        // room's running activity when one exists, so a room has one at a time.
        StandInServer.Handler collect = c -> {
            // Needs a title and a getType of 1 or 2, which defaults to 1.
            JsonObject room = ownRoom(c);
            if (empty(c.str("title"))) {
                throw fail("请输入活动标题");
            }
            int getType = c.num("getType", 1);
            if (getType != 1 && getType != 2) {
                throw fail("抽取方式错误");
            }
            // Matches the given activity id or any running activity of the room. With no id, only
            // a running one matches, and otherwise a new activity is created.
            JsonObject x = first(st.collects, a -> s(a, "roomId").equals(s(room, "roomId"))
                    && (s(a, "collectActivityId").equals(c.str("collectActivityId")) || n(a, "status") == 1));
            if (x == null) {
                String userId = s(b.session(c), "userId");
                x = obj("collectActivityId", b.nextId(), "roomId", s(room, "roomId"), "storeId", s(room, "storeId"),
                        "userId", userId, "createUser", userId, "createTime", now());
                st.collects.add(x);
            }
            // The request fields overwrite the activity, which is set running (status 1) with get
            // true. The room's isCollect is switched on with it.
            Backend.merge(x, obj("title", c.str("title"), "getType", getType, "getLimit", c.num("getLimit", 0),
                    "activityImgUrl", c.str("activityImgUrl"), "goodsId", c.str("goodsId"), "status", 1, "get", true));
            room.addProperty("isCollect", true);
            return null;
        };
        r.on("POST", "live/collect", collect);
        r.on("PUT", "live/collect", collect);
        r.on("GET", "live/collect", c -> {
            JsonObject room = ownRoom(c);
            // The room's running activity, or null when none is running.
            return first(st.collects, a -> s(a, "roomId").equals(s(room, "roomId")) && n(a, "status") == 1);
        });
        r.on("GET", "live/collect/ranking/list", c -> {
            JsonObject room = ownRoom(c);
            // Sorted by likeNum, highest first. visitorsAmount in the result carries the like
            // count, not a visitor count.
            List<JsonObject> list = where(st.likes, "roomId", s(room, "roomId")).stream()
                    .sorted(Comparator.comparingInt((JsonObject x) -> n(x, "likeNum")).reversed())
                    .map(x -> obj("headImg", s(x, "headImg"), "name", s(x, "name"), "visitorsAmount", n(x, "likeNum")))
                    .collect(Collectors.toList());
            return pageOf(list, c);
        });
        r.on("POST", "live/live/like/follower", c -> {
            b.session(c);
            JsonObject room = room(c.str("roomId"));
            String openId = c.str("openId");
            // Needs an openId and a positive like count. The viewer is passed to b.viewer before
            // their like record is updated.
            int likes = c.num("likeNum", 0);
            if (empty(openId)) {
                throw fail("缺少观众信息");
            }
            if (likes <= 0) {
                throw fail("点赞数错误");
            }
            b.viewer(s(room, "roomId"), openId);
            JsonObject x = first(st.likes, l -> s(l, "roomId").equals(s(room, "roomId")) && s(l, "openId").equals(openId));
            // A viewer's first like creates their record, and headImg is null when the openId has
            // no relation.
            if (x == null) {
                JsonObject rel = find(b.relations, "openId", openId);
                x = obj("recordId", b.nextId(), "roomId", s(room, "roomId"), "storeId", s(room, "storeId"), "openId", openId,
                        "name", viewerName(openId), "headImg", rel == null ? null : s(find(b.users, "userId", s(rel, "userId")), "headImg"),
                        "likeNum", 0, "visitorsAmount", 1);
                st.likes.add(x);
            }
            // Likes add up per viewer: calls with 5 and then 3 leave likeNum 8. creatTime is
            // refreshed on every call.
            x.addProperty("likeNum", n(x, "likeNum") + likes);
            x.addProperty("creatTime", now());
            return null;
        });
        // The room's like records in insertion order, paged.
        r.on("GET", "live/live/like", c -> pageOf(where(st.likes, "roomId", s(ownRoom(c), "roomId")), c));

        // Sign-up activities (made on the web pages; the app reads them and switches sign-up).
        r.on("GET", "live/apply/activity", c -> find(st.activities, "roomId", s(ownRoom(c), "roomId")));
        r.on("GET", "live/apply/activity/submit/list", c -> {
            JsonObject room = ownRoom(c);
            // Without applyActivityId, all of the room's submissions are listed.
            String activityId = c.str("applyActivityId");
            return pageOf(where(st.submits, "roomId", s(room, "roomId")).stream()
                    .filter(x -> activityId == null || activityId.equals(s(x, "applyActivityId"))).collect(Collectors.toList()), c);
        });

        // Pull tasks: a room plays a video list, a relayed stream or OBS instead of the camera.
        r.on("POST", "txgLive/PL/addPullTurnPlugTask", c -> {
            JsonObject room = ownRoom(c);
            JsonElement urls = c.json().get("pullUrl");
            // pullUrl must be a non-empty array; it is stored as given.
            if (urls == null || !urls.isJsonArray() || urls.getAsJsonArray().size() == 0) {
                throw fail("请选择转播视频");
            }
            // Adding replaces any task the room had, so a room keeps at most one.
            st.tasks.removeIf(t -> s(t, "roomId").equals(s(room, "roomId")));
            // taskStatus is the type when it is 0, 1 or 2, and 1 otherwise; type 5 gives 1. The
            // room copies the task's autoId and taskStatus.
            int type = c.num("type", 1);
            JsonObject task = obj("autoId", b.nextId(), "roomId", s(room, "roomId"), "storeId", s(room, "storeId"),
                    "type", type, "helpFlag", c.str("helpFlag"), "pullUrl", urls, "taskStatus", type >= 0 && type <= 2 ? type : 1,
                    "status", "running", "createTime", now());
            st.tasks.add(task);
            room.addProperty("autoId", s(task, "autoId"));
            room.addProperty("taskStatus", n(task, "taskStatus"));
            return task;
        });
        r.on("POST", "txgLive/PL/openPullTurnPlugTask", c -> {
            // Restarts the room's existing task and restores its task status on the room.
            JsonObject room = ownRoom(c);
            JsonObject task = task(room);
            task.addProperty("status", "running");
            room.addProperty("taskStatus", n(task, "taskStatus"));
            return task;
        });
        r.on("POST", "txgLive/PL/stopPullTurnPlugTask", c -> {
            // The task is kept but stopped, and the room goes back to camera pushing.
            JsonObject room = ownRoom(c);
            task(room).addProperty("status", "stopped");
            room.addProperty("taskStatus", CAMERA);
            return null;
        });
        r.on("POST", "txgLive/PL/delPullTurnPlugTask", c -> {
            // Unlike stop, the task is removed and the room loses its autoId.
            JsonObject room = ownRoom(c);
            st.tasks.remove(task(room));
            room.remove("autoId");
            room.addProperty("taskStatus", CAMERA);
            return null;
        });
        r.on("POST", "txgLive/PL/helpTurnStatus", c -> {
            JsonObject room = ownRoom(c);
            // A missing taskStatus reads as -1 and is rejected; 0 to 4 (CAMERA) are accepted.
            int status = c.num("taskStatus", -1);
            if (status < 0 || status > CAMERA) {
                throw fail("转播状态错误");
            }
            room.addProperty("taskStatus", status);
            JsonObject task = find(st.tasks, "roomId", s(room, "roomId"));
            if (task != null) {
                task.addProperty("helpFlag", c.str("helpFlag"));
            }
            return null;
        });
        r.on("POST", "txgLive/PL/alterCameraStatus", c -> {
            ownRoom(c).addProperty("taskStatus", CAMERA);
            return null;
        });
        // All of the room's pull videos, both list and external ones.
        r.on("POST", "txgLive/PL/getPullTurnPlugVideoList", c -> array(roomVideos(ownRoom(c))));
        r.on("POST", "txgLive/PL/alterPullTurnPlugVideoList", c -> {
            JsonObject room = ownRoom(c);
            JsonElement list = c.json().get("videoList");
            List<JsonObject> chosen = new ArrayList<>();
            if (list != null && list.isJsonArray()) {
                // Every fodderId must be a video of the room's store. All are checked before the
                // list is touched, so one bad id changes nothing.
                for (JsonElement e : list.getAsJsonArray()) {
                    String fodderId = s(e.getAsJsonObject(), "fodderId");
                    JsonObject video = first(b.videos, v -> s(v, "fodderId").equals(fodderId) && s(v, "storeId").equals(s(room, "storeId")));
                    if (video == null) {
                        throw fail("素材不存在");
                    }
                    chosen.add(video);
                }
            }
            // Only the list videos (type 1) are replaced; the external video (type 2) stays. A
            // missing or empty videoList clears the list.
            st.roomVideos.removeIf(v -> s(v, "roomId").equals(s(room, "roomId")) && n(v, "videoType") == 1);
            for (JsonObject video : chosen) {
                st.roomVideos.add(obj("autoId", b.nextId(), "roomId", s(room, "roomId"), "fodderId", s(video, "fodderId"),
                        "videoUrl", s(video, "videoUrl"), "videoCover", s(video, "videoCover"), "m3u8VideoUrl", s(video, "videoUrl"),
                        "videoType", 1, "isPlay", 0, "length", n(video, "length")));
            }
            return null;
        });
        r.on("POST", "txgLive/PL/alterPullTurnPlugOutVideo", c -> {
            JsonObject room = ownRoom(c);
            String url = c.str("outVideoUrl");
            if (url == null || !url.matches("(?i)(https?|rtmp)://\\S+")) {
                throw fail("请输入正确的视频地址");
            }
            // The room keeps at most one external video; it replaces the previous one.
            st.roomVideos.removeIf(v -> s(v, "roomId").equals(s(room, "roomId")) && n(v, "videoType") == 2);
            st.roomVideos.add(obj("autoId", b.nextId(), "roomId", s(room, "roomId"), "fodderId", "", "videoUrl", url,
                    "videoCover", "", "m3u8VideoUrl", url, "videoType", 2, "isPlay", 0, "length", 0));
            return null;
        });
        r.on("POST", "txgLive/PL/addPullTurnPlugVideoStatus", c -> {
            JsonObject room = ownRoom(c);
            List<JsonObject> list = roomVideos(room);
            // The autoId must be one of this room's videos.
            JsonObject video = find(list, "autoId", c.str("autoId"));
            if (video == null) {
                throw fail("视频不存在");
            }
            // Compares by identity, so exactly the chosen video gets isPlay 1 and every other
            // video of the room gets 0.
            list.forEach(v -> v.addProperty("isPlay", v == video ? 1 : 0));
            return null;
        });
        r.on("GET", "txgBusiness/materialQuery/getVideoList", c -> {
            JsonObject store = b.store(c, c.str("storeId"));
            // Without fodderType, all of the store's videos are listed.
            String type = c.str("fodderType");
            List<JsonObject> list = where(b.videos, "storeId", s(store, "storeId")).stream()
                    .filter(v -> type == null || type.equals(s(v, "fodderType"))).collect(Collectors.toList());
            return obj("totalRecords", list.size(), "pageIndex", c.num("pageIndex", 1),
                    "records", array(page(list, c.num("pageIndex", 1), c.num("pageSize", 0))));
        });

        // Relays: a store relays another room's stream and takes over its goods.
        r.on("GET", "txgLive/ZBM/synRebroadcastLiveRoomInfo", c -> {
            // The caller's store relays a room of another store, which must not have ended.
            JsonObject store = b.store(c, c.str("storeId"));
            JsonObject source = room(c.str("roomId"));
            if (s(source, "storeId").equals(s(store, "storeId"))) {
                throw fail("不能转播本门店的直播间");
            }
            if (n(source, "liveStatus") == ENDED) {
                throw fail("直播已结束");
            }
            // An open relay of the same source by this store is reused, so repeated calls return
            // one room.
            JsonObject relay = first(new ArrayList<>(st.rooms.values()), x -> s(source, "roomId").equals(s(x, "sourceRoomId"))
                    && s(store, "storeId").equals(s(x, "storeId")) && n(x, "liveStatus") != ENDED);
            if (relay == null) {
                String userId = s(b.session(c), "userId");
                // The new room takes the source's mode, title and image. It also takes the
                // source's current status, replacing the not-started status newRoom set.
                relay = newRoom(store, userId, n(source, "liveMode"));
                Backend.merge(relay, obj("sourceRoomId", s(source, "roomId"), "isTurnLive", true, "liveType", 1,
                        "title", s(source, "title"), "imageUrl", s(source, "imageUrl"), "liveStatus", n(source, "liveStatus")));
                // The relay room is fed by a pull task that takes the source's stream (task status 1, relay).
                JsonObject task = obj("autoId", b.nextId(), "roomId", s(relay, "roomId"), "storeId", s(store, "storeId"), "type", 1,
                        "pullUrl", List.of(s(source, "flv1")), "taskStatus", 1, "status", "running", "createTime", now());
                st.tasks.add(task);
                Backend.merge(relay, obj("autoId", s(task, "autoId"), "taskStatus", 1));
                // Source goods are copied with their hidden and pause flags; explain state is not
                // copied.
                for (JsonObject e : where(st.roomGoods, "roomId", s(source, "roomId"))) {
                    addGoods(relay, find(b.goods, "goodsId", s(e, "goodsId")), userId, b(e, "isHidden"), b(e, "isPause"));
                }
            }
            return pick(relay, RELAY_ROOM);
        });
        r.on("GET", "txgLive/ZBM/getRebroadcastLiveInfo", c -> {
            b.session(c);
            // Viewer side. onlineNum comes from the relay's online count, and rebroadcastNum
            // counts every room relaying this one, ended ones included.
            JsonObject room = room(c.str("roomId"));
            JsonObject store = find(b.stores, "storeId", s(room, "storeId"));
            JsonObject v = pick(room, "flv", "hls", "imageUrl", "liveStatus", "roomId", "rtmp", "storeId", "title", "udp");
            v.addProperty("storeName", s(store, "storeName"));
            v.addProperty("onlineNum", b.server.relay.online(s(room, "roomId")));
            v.addProperty("rebroadcastNum", (int) st.rooms.values().stream().filter(x -> s(room, "roomId").equals(s(x, "sourceRoomId"))).count());
            return v;
        });
        r.on("GET", "txgLive/ZBM/getRebroadcastLiveGoods", c -> {
            b.session(c);
            JsonObject room = room(c.str("roomId"));
            // Each room-goods entry merged with goods fields; imageUrl again comes from the goods'
            // imageNameUrl.
            return array(where(st.roomGoods, "roomId", s(room, "roomId")).stream().map(e -> {
                JsonObject g = find(b.goods, "goodsId", s(e, "goodsId"));
                JsonObject v = e.deepCopy();
                Backend.merge(v, pick(g, "baseGoodsId", "goodsName", "isPopularize", "marketPrice", "orderCount", "packageNum",
                        "referPrice", "specificNum"));
                v.addProperty("imageUrl", s(g, "imageNameUrl"));
                return v;
            }).collect(Collectors.toList()));
        });
    }
}
