/*
 * Stand-in for the app's backend: the live rooms' web sockets (RFC 6455, text frames). Each room's
 * connections get each other's messages; the server adds the enter, online-count and chat messages
 * and the room events the API raises (explaining goods, pause, close, settings, chat ban).
 */
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class LiveRelay {

    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final StandInServer server;
    private final Map<String, Set<Conn>> rooms = new ConcurrentHashMap<>();

    LiveRelay(StandInServer server) {
        this.server = server;
    }

    /** One open socket in a room: the anchor (leader) or a viewer (follower). */
    static final class Conn {
        final String roomId;
        final String name;
        final boolean leader;
        private final OutputStream out;

        Conn(String roomId, String name, boolean leader, OutputStream out) {
            this.roomId = roomId;
            this.name = name;
            this.leader = leader;
            this.out = out;
        }

        synchronized void send(int opcode, byte[] data) {
            try {
                out.write(0x80 | opcode);
                if (data.length < 126) {
                    out.write(data.length);
                } else if (data.length < 65536) {
                    out.write(126);
                    out.write(data.length >> 8);
                    out.write(data.length & 0xff);
                } else {
                    out.write(127);
                    for (int shift = 56; shift >= 0; shift -= 8) {
                        out.write((int) ((long) data.length >> shift) & 0xff);
                    }
                }
                out.write(data);
                out.flush();
            } catch (IOException e) {
                // the reader side notices the closed socket and leaves the room
            }
        }

        void send(String text) {
            send(1, text.getBytes(StandardCharsets.UTF_8));
        }
    }

    int online(String roomId) {
        Set<Conn> conns = rooms.get(roomId);
        return conns == null ? 0 : conns.size();
    }

    /** Sends to every connection of the room except {@code from} (null: to all). */
    void broadcast(String roomId, Conn from, String text) {
        for (Conn c : rooms.getOrDefault(roomId, Set.of())) {
            if (c != from) {
                c.send(text);
            }
        }
    }

    /** Sends to the room's viewers only: the anchor's own calls already told its screen. */
    void toViewers(String roomId, String text) {
        rooms.getOrDefault(roomId, Set.of()).stream().filter(c -> !c.leader).forEach(c -> c.send(text));
    }

    static String message(int type, String desc, Object data) {
        JsonObject m = new JsonObject();
        m.addProperty("type", type);
        m.addProperty("desc", desc);
        m.add("data", StandInServer.GSON.toJsonTree(data));
        return m.toString();
    }

    /** Takes over a request that asked for a web socket, until the socket closes. */
    void upgrade(StandInServer.Call c, InputStream in, OutputStream out) throws IOException {
        String[] seg = c.path.split("/");
        String key = c.header("sec-websocket-key");
        boolean leader = seg.length == 5 && "leader".equals(seg[2]);
        String name = null;
        if (key != null && seg.length == 5 && "live".equals(seg[1]) && (leader || "follower".equals(seg[2]))) {
            synchronized (server.backend) {
                name = server.backend.socketName(leader, seg[3], seg[4]);
            }
        }
        if (name == null) {
            StandInServer.write(out, new StandInServer.Reply(403, "text/plain", "refused".getBytes(StandardCharsets.UTF_8)));
            return;
        }
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + GUID).getBytes(StandardCharsets.ISO_8859_1)));
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        Conn conn = new Conn(seg[4], name, leader, out);
        join(conn, seg[3]);
        try {
            read(conn, in);
        } finally {
            Set<Conn> conns = rooms.get(conn.roomId);
            conns.remove(conn);
            broadcast(conn.roomId, null, message(3, "观看人数", Map.of("num", conns.size())));
        }
    }

    private void join(Conn conn, String id) {
        Set<Conn> conns = rooms.computeIfAbsent(conn.roomId, k -> ConcurrentHashMap.newKeySet());
        conns.add(conn);
        if (!conn.leader) {
            synchronized (server.backend) {
                server.backend.viewer(conn.roomId, id);
            }
            broadcast(conn.roomId, conn, message(4, "进入直播间", Map.of("name", conn.name)));
        } else {
            // The anchor's socket opens as its push starts (the stand-in sees no stream): a paused
            // room is live again. A relay room follows its source instead.
            synchronized (server.backend) {
                JsonObject room = server.backend.live.rooms.get(conn.roomId);
                if (Backend.n(room, "liveStatus") == LiveBackend.PAUSED && !Backend.b(room, "isTurnLive")) {
                    room.addProperty("liveStatus", LiveBackend.LIVE);
                    broadcast(conn.roomId, conn, message(13, "直播已恢复", 0));
                }
            }
        }
        broadcast(conn.roomId, null, message(3, "观看人数", Map.of("num", conns.size())));
    }

    private void read(Conn conn, InputStream in) throws IOException {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        while (true) {
            int b0 = in.read();
            int b1 = in.read();
            if (b0 < 0 || b1 < 0) {
                return;
            }
            long len = b1 & 0x7f;
            if (len == 126) {
                len = (in.read() << 8) | in.read();
            } else if (len == 127) {
                len = 0;
                for (int i = 0; i < 8; i++) {
                    len = (len << 8) | in.read();
                }
            }
            byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : null;
            byte[] data = in.readNBytes((int) len);
            for (int i = 0; mask != null && i < data.length; i++) {
                data[i] ^= mask[i % 4];
            }
            switch (b0 & 0x0f) {
                case 0:
                case 1:
                    text.write(data);
                    if ((b0 & 0x80) != 0) {
                        onText(conn, text.toString(StandardCharsets.UTF_8));
                        text.reset();
                    }
                    break;
                case 8:
                    conn.send(8, data);
                    return;
                case 9:
                    conn.send(10, data);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Heartbeats (type 0) stay here. Chat (LiveSendMessage type 1 or 31 with the text in data) goes
     * out as type 1 with the sender's name; while the room's chat is banned a viewer's chat is
     * dropped and the viewer told so (type 15). Anything else is passed on as it came.
     */
    private void onText(Conn from, String text) {
        JsonObject m;
        try {
            m = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            broadcast(from.roomId, from, text);
            return;
        }
        int type = m.has("type") ? m.get("type").getAsInt() : -1;
        if (type == 0) {
            return;
        }
        if ((type == 1 || type == 31) && m.has("data") && m.get("data").isJsonPrimitive()) {
            boolean banned;
            synchronized (server.backend) {
                banned = server.backend.chatBanned(from.roomId);
            }
            if (banned && !from.leader) {
                from.send(message(15, "全员禁言", null));
                return;
            }
            broadcast(from.roomId, from, message(1, "公聊信息",
                    Map.of("name", from.name, "content", m.get("data").getAsString())));
            return;
        }
        broadcast(from.roomId, from, text);
    }
}
